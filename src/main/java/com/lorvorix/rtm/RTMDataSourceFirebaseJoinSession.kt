/*
 * Joins a session whose id is clinicianId and patientId joined by a pipe. When
 * checkRecentCompletion gives no start time, it joins or creates the active session and stamps the
 * patient-clinician link with server time. Otherwise it reactivates the session using that earlier
 * start time. Any exception becomes RTMResult.Error.
 */
package com.lorvorix.rtm

import com.google.firebase.database.ServerValue
import kotlinx.coroutines.tasks.await

internal suspend fun RTMDataSourceFirebase.joinSessionBody(
    clinicianId: String,
    patientId: String,
    deviceId: String
): RTMResult<String> {
    return try {
        val sessionId = "$clinicianId|$patientId"
        val sessionRef = database.getReference(RTMDataSourceFirebase.Paths.activeSession(clinicId, sessionId))

        val existingStartTime = checkRecentCompletion(sessionId)

        if (existingStartTime == null) {
            joinOrCreateSession(sessionRef, deviceId)
            database.getReference(RTMDataSourceFirebase.Paths.patientClinicians(clinicId, patientId, clinicianId))
                .setValue(ServerValue.TIMESTAMP)
                .await()
        } else {
            reactivateSession(sessionRef, existingStartTime, deviceId, clinicianId, patientId)
        }

        RTMResult.Success(sessionId)
    } catch (e: Exception) {
        RTMResult.Error(e)
    }
}
