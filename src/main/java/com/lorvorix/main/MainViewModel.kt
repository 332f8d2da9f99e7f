/*
 * Handles the main screen's startup work and the consent step by calling injected services inside
 * viewModelScope, which cancels every launched job when the ViewModel is cleared. initData logs
 * analytics and stores the launch time right away. It then starts the keep-alive patch and the
 * content load as two separate coroutines, with no order between them. approveConsent refreshes
 * the config only after a successful consent response.
 */
package com.lorvorix.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.PatchConfigRequest
import com.lorvorix.data.repository.ContentRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import kotlinx.coroutines.launch

class MainViewModel(
    private val apiService: APIService,
    private val configRepository: ConfigRepository,
    private val contentRepository: ContentRepository,
    private val analyticsService: AnalyticsService,
    private val fmService: FeatureMapService
) : ViewModel() {
    private fun refreshConfig() {
        viewModelScope.launch {
            configRepository.refresh()
        }
    }

    /**
     * A failed response leaves the config as it is. refreshConfig starts a coroutine of its own,
     * so this job ends without waiting for the refresh to finish.
     */
    fun approveConsent() {
        viewModelScope.launch {
            val response = apiService.consentAcquired()
            if (response.isSuccessful) {
                refreshConfig()
            }
        }
    }

    fun initData() {
        analyticsService.track(
            "open_app"
        )
        analyticsService.screen(
            "main"
        )

        // record app launch date/time
        Persistence.storeLong("CelloConfig-CelloContext-LAST_APP_LAUNCH_MS", System.currentTimeMillis())

        // keep-alive: send an empty config patch
        viewModelScope.launch {
            CelloLog.i(TAG, "send keep alive")
            apiService.editConfig(PatchConfigRequest())
        }

        // init data from remote db
        viewModelScope.launch {
            contentRepository.initFromNetwork()
        }
    }

    companion object {
        val TAG = MainViewModel::class.java.simpleName
        const val MIXPANEL = "main"
    }
}
