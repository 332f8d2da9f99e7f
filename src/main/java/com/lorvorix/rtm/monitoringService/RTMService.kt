/*
 * Contract for starting, pulsing, stopping and cleaning up a monitoring session.
 */
package com.lorvorix.rtm.monitoringService

interface RTMService {
    suspend fun startMonitoring(rtmMetaData: RTMRequestBody)
    suspend fun sendServerPulse()
    suspend fun stopMonitoring()
    fun onUiInteraction()
    fun onIdle()
    fun scheduleMonitoringJob()
    suspend fun cleanUp()
}
