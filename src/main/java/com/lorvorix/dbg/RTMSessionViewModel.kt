package com.lorvorix.dbg

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.di.RTMModule
import com.lorvorix.rtm.RTMAndroidSessionState
import com.lorvorix.rtm.RTMResult
import com.lorvorix.rtm.RTMSessionLogic
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Drives the RTM test screen: starts, observes, annotates and ends a session through
 * RTMSessionLogic, and holds the screen state for Compose.
 */
@HiltViewModel
class RTMSessionViewModel @Inject internal constructor(
    private val sessionLogic: RTMSessionLogic,
    application: Application
) : ViewModel() {

    private val deviceId: String = RTMModule.provideDeviceId(application)

    var sessionState by mutableStateOf(RTMAndroidSessionState(deviceId = deviceId))
        private set

    init {
        viewModelScope.launch {
            sessionLogic.observeSessionState().collect { result ->
                sessionState = when (result) {
                    is RTMResult.Success -> sessionState.copy(sessionData = result.data, isLoading = false)
                    is RTMResult.Error -> sessionState.copy(isLoading = false, error = result.exception.message)
                }
            }
        }
    }

    fun startSession(clinicianId: String, patientId: String) {
        sessionState = sessionState.copy(isLoading = true, error = null)
        viewModelScope.launch {
            val result = sessionLogic.startSession(clinicianId, patientId)
            sessionState = when (result) {
                is RTMResult.Success -> sessionState.copy(isLoading = false)
                is RTMResult.Error -> sessionState.copy(isLoading = false, error = result.exception.message)
            }
        }
    }

    fun endSession() {
        viewModelScope.launch {
            val result = sessionLogic.endSession()
            if (result is RTMResult.Error) sessionState = sessionState.copy(error = result.exception.message)
        }
    }

    fun updateMetadata(metadata: Map<String, Any>) {
        viewModelScope.launch {
            val result = sessionLogic.updateMetadata(metadata)
            if (result is RTMResult.Error) sessionState = sessionState.copy(error = result.exception.message)
        }
    }

    fun clearError() {
        sessionState = sessionState.copy(error = null)
    }

    /** Milliseconds since the session started, on the server's clock; 0 without a session. */
    fun getCurrentSessionDuration(): Long {
        val session = sessionState.sessionData ?: return 0L
        return System.currentTimeMillis() + sessionLogic.serverTimeDelta.value - session.startTime
    }
}
