/*
 * Tracks this device's membership in a remote session keyed by clinician and patient, and passes
 * all remote work to RTMDataSource. startSession joins and stores the session key, then starts an
 * observer. The observer republishes each session result and re-registers disconnect handlers
 * whenever the active device count changes. updateMetadata and endSession need a key stored by an
 * earlier successful start, or they return an error. The server clock offset is fetched once, at
 * construction.
 */
package com.lorvorix.rtm

import com.lorvorix.rtm.RTMResult.Error
import com.lorvorix.rtm.RTMResult.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RTMSessionLogic(
    private val dataSource: RTMDataSource,
    private val deviceId: String,
    private val scope: CoroutineScope
) {
    /**
     * Device count from the last successful observer result; a change such as 1 to 2 devices
     * triggers handler re-registration.
     */
    private var lastDeviceCount: Int = 0
    
    // Session state
    private val sessionStateFlow = MutableStateFlow<RTMResult<RTMSessionData?>>(Success(null))
    /**
     * Server time minus device time in milliseconds; it stays 0 if the server time request fails.
     */
    private val _serverTimeDelta = MutableStateFlow(0L)
    val serverTimeDelta: StateFlow<Long> = _serverTimeDelta.asStateFlow()
    private var currentSessionKey: String? = null
    private var sessionObserverJob: Job? = null

    init {
        scope.launch {
            updateServerTimeDelta()
        }
    }

    private suspend fun setupDisconnectHandler(sessionKey: String) {
        dataSource.setupDisconnectHandlers(sessionKey, deviceId)
    }

    private fun setupSessionObserver(clinicianId: String, patientId: String) {
        // Cancelling first keeps a single collector, so a repeated start doesn't emit each result
        // twice.
        sessionObserverJob?.cancel()
        sessionObserverJob = scope.launch {
            dataSource.observeSession(clinicianId, patientId, deviceId).collect { result ->
                sessionStateFlow.emit(result)
                
                if (result is Success) {
                    // A null session or device list counts as 0 devices.
                    val currentDeviceCount = result.data?.activeDevices?.size ?: 0
                    if (currentDeviceCount != lastDeviceCount) {
                        lastDeviceCount = currentDeviceCount
                        currentSessionKey?.let { key ->
                            scope.launch {
                                setupDisconnectHandler(key)
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun endSession(): RTMResult<Unit> {
        // The observer stops here, so its state is reset too: this device shows no session, and
        // the next start counts devices from 0 again.
        sessionObserverJob?.cancel()
        sessionObserverJob = null
        lastDeviceCount = 0
        sessionStateFlow.emit(Success(null))
        return currentSessionKey?.let { sessionKey ->
            dataSource.leaveSession(sessionKey, deviceId)
        } ?: Error(IllegalStateException("No active session"))
    }

    suspend fun startSession(clinicianId: String, patientId: String): RTMResult<Unit> {
        // Exceptions thrown by the data source become Error results instead of propagating.
        return try {
            when (val result = dataSource.joinSession(clinicianId, patientId, deviceId)) {
                is Success -> {
                    val key = result.data
                    // Stored before the observer starts, because the observer reads this key to
                    // re-register handlers.
                    currentSessionKey = key
                    setupSessionObserver(clinicianId, patientId)
                    setupDisconnectHandler(key)
                    Success(Unit)
                }
                is Error -> Error(result.exception)
            }
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun updateMetadata(metadata: Map<String, Any>): RTMResult<Unit> {
        return currentSessionKey?.let { sessionKey ->
            dataSource.updateMetadata(sessionKey, metadata).also {
                // Refresh disconnect handlers after metadata update
                if (it is Success) {
                    setupDisconnectHandler(sessionKey)
                }
            }
        } ?: Error(IllegalStateException("No active session"))
    }

    /**
     * New collectors get the latest result at once, which is Success(null) when no session is
     * active.
     */
    fun observeSessionState(): Flow<RTMResult<RTMSessionData?>> = sessionStateFlow.asStateFlow()

    private suspend fun updateServerTimeDelta() {
        when (val result = dataSource.getServerTime()) {
            is Success -> {
                val deviceTime = System.currentTimeMillis()
                // For example, a server reading of 5000 while the device reads 4200 gives a delta
                // of 800.
                _serverTimeDelta.emit(result.data - deviceTime)
            }
            is Error -> {}
        }
    }
}
