/*
 * Sends monitoring pulses to the clinician API and keeps the latest total time reported by the
 * server in a state flow. sendRTMPulse stores that total through updateTotalTime before returning
 * it. Observers of observeTotalTime therefore see every successful pulse's result. A failed call,
 * or a successful reply without a total, returns null and leaves the stored time unchanged.
 */
package com.lorvorix.data2.repository

import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents

import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.rtm.monitoringService.RTMData
import com.lorvorix.rtm.monitoringService.RTMRequestBody
import com.lorvorix.utils.CelloLog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RTMMonitoringRepositoryImpl(
    private val apiService: APIClinicianService
) : RTMMonitoringRepository {

    /**
     * Starts at zero until the first successful pulse or an explicit updateTotalTime call.
     */
    private val _totalTime = MutableStateFlow(0L)

    /**
     * If a reply reports 120 seconds, the flow becomes 120 and RTMData(120) is returned. A
     * successful reply whose body or totalTimeInSec is null gives null and is logged as a warning.
     */
    override suspend fun sendRTMPulse(body: RTMRequestBody):RTMData? {
         val response = apiService.sendRtmPulse(body)
        return if (response.isSuccessful) {
            val totalTimeInSec = response.body()?.totalTimeInSec
            if (totalTimeInSec != null) {
                CelloLog.d(TAG, "sendRTMPulse - success")
                updateTotalTime(totalTimeInSec)
                RTMData(_totalTime.value)
            } else {
                CelloLog.w(TAG, "sendRTMPulse - response body is null")
                null
            }
        } else {
            ExtraIntents.logResponseCode(response, StringBuilder("sendRTMPulse - network fail - code="), TAG)
            null
        }
    }

    override fun updateTotalTime(time: Long) {
        _totalTime.value = time
    }

    /**
     * Exposes a read-only view, so outside code can change the value only through updateTotalTime.
     */
    override fun observeTotalTime(): StateFlow<Long> {
        return _totalTime.asStateFlow()
    }

    companion object {
        val TAG: String = RTMMonitoringRepositoryImpl::class.java.simpleName
    }
}
