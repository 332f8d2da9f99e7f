/*
 * Decides what the splash screen shows from a clinic id taken from the Play install referrer. On
 * the first launch nothing is stored, so the referrer is set to a first-launch marker and the
 * referrer service is queried; the id it yields is persisted, and later launches reuse it. A
 * collector started in init watches the referrer flow. For a real id it fetches clinic config and
 * then reveals the logo and subtitle; for NO_REFERRER or an empty id it shows the logo and marks
 * the splash settled at once. The UI observes logoVisible, subtitleVisible, settled and
 * clinicConfigData.
 */
package com.lorvorix.clinician.viewmodel

import androidx.lifecycle.ViewModel
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.lorvorix.CelloApplication
import com.lorvorix.data.ClinicConfigFetch
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

class SplashViewModel : ViewModel() {

    private lateinit var referrerClient: InstallReferrerClient
    internal val TAG = "SplashViewModel"

    companion object {
        private  const val FIRST_LAUNCH = "first run, fetching clinic..."
        const val NO_REFERRER = "no-referrer"
    }

    private val _referrer = MutableStateFlow("")
    val referrer: StateFlow<String> = _referrer

    /**
     * SupervisorJob keeps a failing child, such as a throwing config fetch, from cancelling the
     * referrer collector.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal val _clinicConfigData = MutableStateFlow<Any?>(null)
    val clinicConfigData: StateFlow<Any?> = _clinicConfigData

    // Returns the value of the "deep_link_value" parameter, or null when it is absent
    private fun extractReferrer(queryString: String?): String? {

        // For "utm_source=x&deep_link_value=abc&k=1", startIndex points at "deep_link_value=" and
        // endIndex at the following '&', so "abc" is returned. When the parameter is last, the
        // substring runs to the end. "deep_link_value=&k=1" yields an empty string.
        val startIndex = queryString?.indexOf("deep_link_value=") ?: -1
        if (queryString == null || startIndex == -1) {
            return null
        }
        val endIndex = queryString.indexOf('&', startIndex + "deep_link_value=".length)
        return queryString.substring(startIndex + "deep_link_value=".length,
            if (endIndex != -1) endIndex else queryString.length
        )
    }

    /**
     * On success, settled is set before the config value, and animateLogo later reveals the
     * subtitle. On any exception, config becomes null and only the logo is shown, so the subtitle
     * stays hidden.
     */
    internal fun fetchClinicConfig(clinicId: String) {
        viewModelScope.launch {
            try {
                val response = ClinicConfigFetch.fetchData(clinicId)
                _settled.value = true
                _clinicConfigData.value = response.body()
                CelloLog.d("SplashViewModel", "@@@ fetchClinicConfig() got data=${response}")
                animateLogo()
            } catch (e: Exception) {
                _clinicConfigData.value = null
                _logoVisible.value = true
                _settled.value = true
            }
        }
    }

    internal val _logoVisible = MutableStateFlow(false)
    val logoVisible: StateFlow<Boolean> = _logoVisible

    internal val _settled = MutableStateFlow(false)
    val settled: StateFlow<Boolean> = _settled

    init {
        // Null here means no referrer answer was ever persisted, so it is treated as a first
        // launch.
        val existingClinic =  Persistence.loadString("referrer", null)
        // The collector runs on the main dispatcher after init returns, so it first sees the value
        // assigned below rather than the initial empty string.
        viewModelScope.launch {
            referrer.collect {
                CelloLog.i(TAG, "@@@ Referrer changed: $it")


                // The first-launch marker leaves settled false, so the splash waits until the
                // install referrer callback replaces it with a clinic id or NO_REFERRER, or fails.
                if (it == FIRST_LAUNCH) {
                    _clinicConfigData.value = null
                    return@collect
                }
                if (it ==  NO_REFERRER) {
                    _clinicConfigData.value = null
                    _logoVisible.value = true
                    _settled.value = true
                    return@collect
                }

               // An empty id, such as one from a bare "deep_link_value=", is stored as
               // NO_REFERRER, so later launches skip both the fetch and the referrer query.
               if (it.isNotEmpty()) {
                   CelloLog.i(TAG, "@@@ Referrer: $it")

                   fetchClinicConfig(it)
                } else {
                   CelloLog.i(TAG, "@@@ Referrer is empty")
                   Persistence.storeString("referrer", NO_REFERRER)
                   _clinicConfigData.value = null
                   _logoVisible.value = true
                   _settled.value = true
               }
            }
        }
        if (existingClinic == null) { // new user session
            _referrer.value = FIRST_LAUNCH
            initReferral()
        } else {
            // This is an exact, case-sensitive comparison against the stored string.
            if (NO_REFERRER.equals(existingClinic, false)) {
                _referrer.value = NO_REFERRER
            } else {
                _referrer.value = existingClinic
            }
        }
    }

    private val _subtitleVisible = MutableStateFlow(false)
    val subtitleVisible: StateFlow<Boolean> = _subtitleVisible

    private fun initReferral() {
        // The client is built from the application instance and answers asynchronously through the
        // listener below.
        referrerClient = InstallReferrerClient.newBuilder(CelloApplication.getInstance()).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        val referrerDetails = referrerClient.getInstallReferrer()
                        val referrerUrl = referrerDetails.getInstallReferrer()
                        CelloLog.i(TAG, "@@@ onInstallReferrerSetupFinished() got referrerUrl=$referrerUrl")
                        val extractedReferrer = extractReferrer(referrerUrl)
                        if (extractedReferrer != null) {
                            // Setting the referrer wakes the collector, which fetches the clinic
                            // config. Persisting the id means the next launch loads it directly.
                            _referrer.value = extractedReferrer
                            Persistence.storeString("referrer", extractedReferrer)
                            MixpanelUtils.mixpanelTrack(
                                "white_labled_splash",
                                JSONObject()
                                    .put("organization", extractedReferrer)
                                    .put("origin", "store_front")
                            )
                        } else {
                            // A referrer without the parameter is stored as NO_REFERRER for good,
                            // so it is never queried again.
                            _referrer.value = NO_REFERRER
                            Persistence.storeString("referrer",  NO_REFERRER)
                        }
                    }
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        CelloLog.e(TAG,"@@@ onInstallReferrerSetupFinished() FEATURE_NOT_SUPPORTED")
                        settleWithoutReferrer()
                    }
                    // Failed setup codes log and let the splash continue. The referrer stays at
                    // the first-launch marker and nothing is stored, so the next launch queries again.
                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        CelloLog.e(TAG,"@@@ onInstallReferrerSetupFinished() SERVICE_UNAVAILABLE")
                        settleWithoutReferrer()
                    }
                    else -> settleWithoutReferrer()
                }
            }
            // A disconnect after a successful answer changes nothing, because the referrer is no
            // longer the first-launch marker.
            override fun onInstallReferrerServiceDisconnected() {
                CelloLog.e(TAG,"@@@ onInstallReferrerServiceDisconnected()")
                settleWithoutReferrer()
            }
        })
    }

    /**
     * This only settles while the first-launch marker is still current, so it never overrides a
     * referrer that has already been resolved.
     */
    private fun settleWithoutReferrer() {
        if (_referrer.value == FIRST_LAUNCH) {
            _logoVisible.value = true
            _settled.value = true
        }
    }

    /**
     * The logo appears immediately, and the subtitle follows 1000 ms later in the same coroutine.
     */
    fun animateLogo() {
        viewModelScope.launch {
            _logoVisible.value = true
            delay(1000)
            _subtitleVisible.value = true
        }
    }

    /**
     * This is true only while the first-launch referrer answer is still pending or never arrived.
     */
    fun isFirstLaunch(): Boolean {
        return _referrer.value == FIRST_LAUNCH
    }
}
