/*
 * Defines sending a monitoring pulse and exposing the server-reported total time as an observable
 * value.
 */
package com.lorvorix.data2.repository

import com.lorvorix.rtm.monitoringService.RTMData
import com.lorvorix.rtm.monitoringService.RTMRequestBody

import kotlinx.coroutines.flow.StateFlow

interface RTMMonitoringRepository {

    suspend fun sendRTMPulse(body: RTMRequestBody):RTMData?
    fun updateTotalTime(time: Long)
    fun observeTotalTime(): StateFlow<Long>

}
