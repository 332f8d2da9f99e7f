/*
 * Runs a monitoring session that ends after a period without UI interaction, and sends timed
 * pulses to the repository. startMonitoring stores the request body, joins a session once, and
 * arms the idle timer. Each interaction restarts that timer; when it fires, stopMonitoring clears
 * isTracking, ends the session and cancels the monitoring and pulse jobs. scheduleMonitoringJob,
 * which startMonitoring does not call, sends a pulse every interval from the stored body. A mutex
 * serializes start and stop.
 */
package com.lorvorix.rtm.monitoringService

import com.lorvorix.data2.repository.RTMMonitoringRepository
import com.lorvorix.rtm.RTMResult
import com.lorvorix.rtm.RTMSessionLogic
import com.lorvorix.utils.CelloLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RTMServiceImpl(
    private val rtmRepository: RTMMonitoringRepository,
    private val rtmSessionLogic: RTMSessionLogic,
    private val coroutineScope: CoroutineScope,
) : RTMService {

    companion object {
        val TAG: String = RTMService::class.java.simpleName
        /**
         * 20,000 ms, so 20 seconds without interaction ends the session.
         */
        const val INACTIVITY_THRESHOLD = 20_000L
        const val PERIODIC_PULSE_INTERVAL = 5_000L

    }

    /**
     * Replaced on each startMonitoring; a pulse sent while it is null throws, and the handler logs
     * the exception.
     */
    private var rtmRequestBody: RTMRequestBody? = null

    /**
     * Volatile so reads outside the mutex see the latest value.
     */
    @Volatile
    var isTracking = false

    private var idleJob: Job? = null
    private var monitoringJob: Job? = null
    private var pulseJob: Job? = null

    override suspend fun cleanUp() {
        // **Cancel all repeating jobs at the end**
        monitoringJob?.cancel()
        pulseJob?.cancel()

    }

    override fun onIdle() {
        CelloLog.d(TAG, "App is idle")
        coroutineScope.launch {
            stopMonitoring()
        }
    }

    override fun onUiInteraction() {
        CelloLog.d(TAG, "interaction happened")
        // Only the latest interaction counts: interactions at 0 s and 15 s make the app go idle at
        // 35 s.
        idleJob?.cancel()
        idleJob = coroutineScope.launch {
            // When the app is not interacted with for INACTIVITY_THRESHOLD, it goes idle and monitoring stops
            delay(INACTIVITY_THRESHOLD)
            onIdle()
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        CelloLog.e(TAG, "CoroutineExceptionHandler caught $exception")
    }

    override fun scheduleMonitoringJob() {
        monitoringJob = coroutineScope.launch(exceptionHandler) {
            if (!isActive) {
                return@launch
            }
            // The first pulse goes out 5 s after scheduling, then every 5 s (5, 10, 15 s).
            delay(PERIODIC_PULSE_INTERVAL)
            while (true) {
                CelloLog.d(TAG, "Sending server pulse")
                sendServerPulse()
                if (!isActive) {
                    break
                }
                delay(PERIODIC_PULSE_INTERVAL)
            }
        }
    }

    override suspend fun sendServerPulse() {
        // A pulse still running is cancelled in favour of the new one.
        pulseJob?.cancel()

        pulseJob = coroutineScope.launch(exceptionHandler) {
            val rtmRequestBody = rtmRequestBody
                ?: throw RtmPulseNullableException("Attempted to send pulse with null rtmRequestBody")
            // The copy carries both permission flags set to true and the current time; the stored
            // body itself is not altered.
            val updatedRequestBody = rtmRequestBody.copy(
                isPermissionGrantedByClinician = true,
                isPermissionGrantedByPatient = true,
                timestamp = System.currentTimeMillis()
            )
            rtmRepository.sendRTMPulse(body = updatedRequestBody)
        }
    }

    private val mutex = Mutex()
    override suspend fun startMonitoring(rtmMetaData: RTMRequestBody) {
        mutex.withLock {
            CelloLog.d(TAG, "Monitoring started")
            this.rtmRequestBody = rtmMetaData
            // A repeated start only replaces the metadata. The session starts once until
            // stopMonitoring clears isTracking; a failed join leaves it clear, so the next start
            // joins again.
            if (!isTracking) {
                // Tracking is true only on Success; any other result leaves it false.
                isTracking = withContext(Dispatchers.IO) {
                    rtmSessionLogic.startSession(
                        clinicianId = rtmMetaData.clinicianUuid,
                        patientId = rtmMetaData.patientUuid
                    )
                } is RTMResult.Success
                onUiInteraction()

            }
        }

    }

    override suspend fun stopMonitoring() {
        mutex.withLock {
            CelloLog.d(TAG, "Monitoring stopped")
            // Cleared first, so the next startMonitoring joins a session again.
            isTracking = false
            withContext(Dispatchers.IO) {
                rtmSessionLogic.endSession()
            }
            cleanUp()
        }

    }

}
