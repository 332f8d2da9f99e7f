/*
 * Holds the user's profile in memory and exposes request results through LiveData. At construction
 * it loads a cached profile and then starts a background refresh from the network that may replace
 * it. Profile edits, onboarding edits and surgery posts each launch their own IO coroutine and
 * return its Job; results arrive asynchronously through postValue, either on res or wrapped in
 * Event on onboardingRes. Course assignment chains a featured-courses fetch into an assign call
 * and records whether it is still pending in a preference flag.
 */
package com.lorvorix.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvorix.data.ProfileData
import com.lorvorix.data.SurgeryRequest
import com.lorvorix.data.local.ProfileCache
import com.lorvorix.retrofit.ResultStatus
import db.AppLog
import com.lorvorix.utils.Event
import db.PreferenceStore
import logging.DebugLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lorvorix.data.api.ApiService
import ra.Resource

class ProfileRepository(
    val appContext: Context,
    private val apiService: ApiService,
    private val cacheService: ProfileCache
) {
    companion object {
        val TAG = "ProfileRepository"

        /**
         * Every launch below uses this handler, so an exception thrown by an apiService call is
         * only logged. Observers of res can then be left at LOADING with no ERROR posted.
         */
        private val exceptionHandler = CoroutineExceptionHandler { _, e ->
            AppLog.e(TAG, "request failed - $e")
        }
    }

    /**
     * Set from the cache in init and replaced after a successful network fetch in init or
     * editProfile. onboardingEditProfile and postSurgery leave it unchanged.
     */
    var _profileObj: ProfileData? = null
    var _editProfileViewType: String? = null

    private val _res = MutableLiveData<Resource<ProfileData>>()
    val res: LiveData<Resource<ProfileData>>
        get() = _res

    private val _onboardingRes = MutableLiveData<Event<Resource<ProfileData>>>()
    val onboardingRes: LiveData<Event<Resource<ProfileData>>>
        get() = _onboardingRes

    /**
     * The cache is read synchronously first, so _profileObj can have data before the constructor
     * returns. The network refresh runs later on an IO thread and may overwrite it.
     */
    init {
        DebugLog.d(TAG, "init")
        // initiate default data
        val p = cacheService.fetch()
        // A null cache result leaves _profileObj null until the network refresh succeeds.
        if (p != null) _profileObj = p
        // read network data, and cache it
        initFromNetworkAndCache()
    }

    private fun initFromNetworkAndCache() =
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            DebugLog.d(TAG, "initFromNetworkAndCache")
            val cm =
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // If there is no active network, getNetworkCapabilities gives null, both checks
            // compare null == true (false), and the else branch runs.
            val nwRes = cm.getNetworkCapabilities(cm.activeNetwork)
            // Only Wi-Fi or cellular transports count. For example, an ethernet-only connection
            // logs the warning and posts nothing to res.
            if (nwRes?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                nwRes?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            ) {
                // postValue is used because this runs on an IO thread, and LiveData.setValue must
                // be called on the main thread.
                _res.postValue(Resource(ResultStatus.LOADING, null, null))
                val res = apiService.getProfile()
                when {
                    res.isSuccessful -> {
                        // A successful response with a null body skips caching, and the line below
                        // posts SUCCESS with null data.
                        res.body()?.let {
                            DebugLog.d(TAG, "initFromNetworkAndCache = success - profile=$it")
                            _profileObj = it
                            cacheService.cache(it)
                        }
                        _res.postValue(Resource(ResultStatus.SUCCESS, res.body(), null))
                    }
                    else -> {
                        DebugLog.d(TAG, "initFromNetworkAndCache = error")
                        // When there is no error body, the message is the literal text "null".
                        _res.postValue(
                            Resource(
                                ResultStatus.ERROR,
                                null,
                                res.errorBody()?.toString() ?: "null"
                            )
                        )
                    }
                }
            } else {
                AppLog.w(TAG, "user not connected to internet")
            }
        }

    /**
     * On success the inner return gives the body directly. A null body makes let yield null, so
     * the function returns null, the same as on an HTTP failure.
     */
    private suspend fun networkFetch(): ProfileData? {
        DebugLog.d(TAG, "networkFetch")

        val res = apiService.getProfile()

        return when {
            res.isSuccessful -> {
                res.body()?.let {
                    DebugLog.d(TAG, "networkFetch - success")
                    return it
                }
            }
            else -> {
                DebugLog.d(TAG, "networkFetch - network fail")
                return null
            }
        }
    }

    private suspend fun networkFetchAndCache(): ProfileData? {
        val p = networkFetch()
        // Only a non-null profile is written to the cache.
        p?.let { cacheService.cache(it) }
        return p
    }

    /**
     * Prefers the first recommendation uuid and falls back to the first result's uuid. With
     * recommendation empty and result [a, b], a is assigned. If both lists are empty or the body
     * is null, nothing is assigned and the flag is left as it was.
     */
    fun assignFirstCourse() =
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            DebugLog.d(TAG, "getFeaturedCourses")
            val res = apiService.getFeaturedCourses()
            when {
                res.isSuccessful -> {
                    res.body()?.let {
                        if (!it.recommendation.isNullOrEmpty()) {
                            assignCourseCall(it.recommendation[0])
                        } else if (!it.result.isNullOrEmpty()) {
                            assignCourseCall(it.result[0].uuid)
                        }
                    }
                }
                else -> {
                    // Marks that the default course still needs assigning, because the featured
                    // list could not be fetched.
                    PreferenceStore.putBoolean(
                        appContext,
                        "NEED_TO_ASSIGN_DEFAULT_COURSE",
                        true
                    )
                    AppLog.e(TAG, "getFeaturedCourses - network fail - code=${res.code()}")
                }
            }
        }

    /**
     * Launched as a separate coroutine, so the Job from assignFirstCourse can complete before the
     * assign request finishes.
     */
    private fun assignCourseCall(uuid: String) = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        DebugLog.d(TAG, "assignCourse")
        val res = apiService.assignCourse(uuid)
        when {
            res.isSuccessful -> {
                // The pending flag is cleared only when the assign request succeeds.
                PreferenceStore.putBoolean(
                    appContext,
                    "NEED_TO_ASSIGN_DEFAULT_COURSE",
                    false
                )

                AppLog.e(TAG, "assignCourse - success")
            }
            else -> {
                // TODO: show some sort of error, and give user the option to retry?
                PreferenceStore.putBoolean(
                    appContext,
                    "NEED_TO_ASSIGN_DEFAULT_COURSE",
                    true
                )
                AppLog.e(TAG, "assignCourse - network fail - code=${res.code()}")
            }
        }
    }

    /**
     * On success the returned profile replaces both _profileObj and the cache. A successful
     * response with a null body posts nothing after LOADING.
     */
    fun editProfile(params: HashMap<String, Any>) = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        DebugLog.d(TAG, "editProfileData")

        _res.postValue(Resource(ResultStatus.LOADING, null, null))

        val res = apiService.editProfile(params)

        when {
            res.isSuccessful -> {
                res.body()?.let {
                    AppLog.d(TAG, "editProfileData = success - profile=$it")
                    _profileObj = it
                    cacheService.cache(it)
                    _res.postValue(Resource(ResultStatus.SUCCESS, it, null))
                }

            }
            else -> {
                // res.message() is the HTTP reason phrase. The error body is read separately below
                // with string(), which consumes it.
                _res.postValue(Resource(ResultStatus.ERROR, null, res.message()))
                AppLog.e(
                    TAG,
                    "editProfileData = error - code=${res.code()} - body=${
                        res.errorBody()?.string()
                    }"
                )
            }
        }
    }

    /**
     * LOADING goes to res, while the result goes to onboardingRes as an Event. The returned
     * profile is neither cached nor stored in _profileObj.
     */
    fun onboardingEditProfile(params: HashMap<String, Any>) = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        DebugLog.d(TAG, "editProfileData")

        _res.postValue(Resource(ResultStatus.LOADING, null, null))

        val res = apiService.editProfile(params)

        when {
            res.isSuccessful -> {
                res.body()?.let {
                    AppLog.d(TAG, "editProfileData = success - profile=$it")

                    _onboardingRes.postValue(Event(Resource(ResultStatus.SUCCESS, it, null)))
                }

            }
            else -> {
                _onboardingRes.postValue(Event(Resource(ResultStatus.ERROR, null, res.message())))
                AppLog.e(
                    TAG,
                    "editProfileData = error - code=${res.code()} - body=${
                        res.errorBody()?.string()
                    }"
                )
            }
        }
    }

    /**
     * The SUCCESS event carries no data, even though a body is required. A successful response
     * with a null body posts no event at all.
     */
    fun postSurgery(raw: SurgeryRequest) = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        DebugLog.d(TAG, "postSurgery")

        _res.postValue(Resource(ResultStatus.LOADING, null, null))

        val res = apiService.postSurgery(raw)

        when {
            res.isSuccessful -> {
                res.body()?.let {
                    AppLog.d(TAG, "postSurgery = success - profile=$it")

                    _onboardingRes.postValue(Event(Resource(ResultStatus.SUCCESS, null, null)))
                }

            }
            else -> {
                _onboardingRes.postValue(Event(Resource(ResultStatus.ERROR, null, res.message())))
                AppLog.e(
                    TAG,
                    "postSurgery = error - code=${res.code()} - body=${
                        res.errorBody()?.string()
                    }"
                )
            }
        }
    }
}
