package com.lorvorix.rtm

import kotlinx.coroutines.flow.Flow

/**
 * Each call wraps its outcome in RTMResult; observeSession streams such results of session data as
 * a Flow.
 */
interface RTMDataSource {
    suspend fun joinSession(clinicianId: String, patientId: String, deviceId: String): RTMResult<String>
    suspend fun leaveSession(sessionKey: String, deviceId: String): RTMResult<Unit>
    suspend fun updateMetadata(sessionKey: String, metadata: Map<String, Any?>): RTMResult<Unit>
    suspend fun setDeviceStatus(sessionKey: String, deviceId: String, status: Int): RTMResult<Unit>
    suspend fun setupDisconnectHandlers(sessionKey: String, deviceId: String): RTMResult<Unit>
    suspend fun getServerTime(): RTMResult<Long>
    /**
     * A result holding null session data yields Status.INACTIVE in RTMAndroidSessionState.
     */
    fun observeSession(clinicianId: String, patientId: String, deviceId: String): Flow<RTMResult<RTMSessionData?>>
}
