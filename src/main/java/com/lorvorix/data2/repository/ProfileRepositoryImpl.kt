/*
 * Holds the current profile in a state flow that callers observe. On construction, and only when
 * AuthRepository reports both registered and patient mode, it seeds that flow from the optional
 * cache and, if autoLoad is set, starts a background refresh. Both a successful fetch through
 * refresh and a successful edit pass the server's profile to onNewProfile. onNewProfile writes the
 * cache, stamps the time and publishes the value. Failed responses are logged and give null or
 * false, and the state is left as it was.
 */
package com.lorvorix.data2.repository

import android.content.Context

import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents

import com.lorvorix.data2.entities.EditProfileApi
import com.lorvorix.data2.entities.ProfileApi
import com.lorvorix.data2.local.ProfileCache
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileRepositoryImpl(
    private val apiService: APIService,
    private val cacheService: ProfileCache? = null,
    private val autoLoad: Boolean = false,
    private val appContext: Context,
) : ProfileRepository {

    /**
     * A var because init may replace the whole flow object; the profile getter reads this field on
     * every access, so it returns whichever flow init left in place.
     */
    private var _profile: MutableStateFlow<ProfileApi> = MutableStateFlow(ProfileApi.getDefault())
    /**
     * Set from the cache's lastTimestamp when a cached profile is loaded, and to the current time
     * whenever onNewProfile runs.
     */
    private var timestamp: Long = 0L
    override val profile: StateFlow<ProfileApi>
        get() = _profile

    init {
        if (AuthRepository.isRegistered && AuthRepository.isInPatientMode) {
            CelloLog.d(TAG, "init")

            // check if cache exists
            val profileCache = cacheService?.fetch()

            // if cache exists use the cache
            if (cacheService != null && profileCache != null) {
                CelloLog.d(TAG, "init - cached loaded")
                timestamp = cacheService.lastTimestamp
                // A cached profile is shown straight away; a later refresh overwrites it only if
                // the network call succeeds.
                _profile = MutableStateFlow(profileCache)
            } else {// else wait for a successful network call
                _profile = MutableStateFlow(ProfileApi.getDefault())
            }

            if (autoLoad) {
                // Runs in a new scope not tied to any lifecycle; refresh catches nothing itself,
                // so an exception thrown by the API call is caught and logged here rather than
                // escaping the coroutine.
                CoroutineScope(Dispatchers.Default).launch {
                    try {
                        refresh()
                    } catch (e: Exception) {
                        CelloLog.d(TAG, "init - auto-load failed - ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Gives true only when networkFetch returns a body; on false the flow keeps its previous
     * value, whether cached or the default.
     */
    override suspend fun refresh(): Boolean {
        CelloLog.d(TAG, "refresh")
        val networkResponse = networkFetch()
        if (networkResponse != null) {
            onNewProfile(networkResponse)
            return true
        }
        return false
    }

    /**
     * On success the server's returned profile, not the submitted data, becomes the published
     * state.
     */
    override suspend fun editProfile(data: EditProfileApi): ProfileApi? {
        CelloLog.d(TAG, "editProfile - date=$data")
        val response = apiService.editProfile(data)
        if (!response.isSuccessful || response.body() == null) {
            ExtraIntents.logResponseCode(response, StringBuilder("editProfile - error - code="), TAG)
            return null
        }

        CelloLog.i(TAG, "editProfile - success")
        response.body()?.let { onNewProfile(it) }

        return response.body()
    }

    /**
     * Has no side effects on state; only refresh publishes what it returns.
     */
    override suspend fun networkFetch(): ProfileApi? {
        CelloLog.d(TAG, "networkFetch")
        val response = apiService.getProfile()

        if (!response.isSuccessful || response.body() == null) {
            ExtraIntents.logResponseCode(response, StringBuilder("networkFetch - error - code="), TAG)
            return null
        }

        CelloLog.i(TAG, "networkFetch - success")
        return response.body()
    }

    /**
     * Caches the profile before publishing it, so a collector reacting to the new value finds the
     * cache already updated.
     */
    private fun onNewProfile(profile: ProfileApi) {
        cacheService?.cache(profile)
        timestamp = System.currentTimeMillis()
        _profile.value = profile
    }

    companion object {
        val TAG: String = ProfileRepositoryImpl::class.java.simpleName
    }
}
