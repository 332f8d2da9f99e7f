/*
 * Turns the active session node into a callback flow of RTMResult values, emitting Success(null)
 * while the node does not exist. Each change is mapped to RTMSessionData. If this device has a
 * counter entry, leadership handling is launched on scope, so it can run again on every update.
 * Mapping failures and listener cancellation are sent as Error values without closing the flow.
 */
package com.lorvorix.rtm

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

internal fun RTMDataSourceFirebase.observeSessionBody(
    clinicianId: String,
    patientId: String,
    deviceId: String
) = callbackFlow<RTMResult<RTMSessionData?>> {
    val sessionId = "$clinicianId|$patientId"
    val sessionRef = database.getReference(RTMDataSourceFirebase.Paths.activeSession(clinicId, sessionId))

    val listener = sessionRef.addValueEventListener(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val data = try {
                if (snapshot.exists()) {
                    // Check leadership whenever session data changes
                    val deviceCount = snapshot.child("devices")
                        .child(deviceId)
                        .getValue(Int::class.java)

                    if (deviceCount != null) {
                        scope.launch {
                            handleSessionLeadership(sessionRef, deviceId, deviceCount)
                        }
                    }

                    RTMSessionData(
                        clinicianId = clinicianId,
                        patientId = patientId,
                        startTime = snapshot.child("startTime").getValue(Long::class.java) ?: 0L,
                        metadata = snapshot.child("metadata")
                            .getValue(object : GenericTypeIndicator<Map<String, String>>() {})
                            ?: emptyMap(),
                        activeDevices = snapshot.child("devices").children.associate {
                            // A device entry with a null value maps to 0.
                            it.key!! to (it.getValue(Int::class.java) ?: 0)
                        }
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                trySend(RTMResult.Error(e))
                // Returning here skips the Success send, so each change yields exactly one
                // emission.
                return
            }
            trySend(RTMResult.Success(data))
        }

        override fun onCancelled(error: DatabaseError) {
            trySend(RTMResult.Error(error.toException()))
        }
    })

    // Keeps the flow open until the collector cancels, then detaches the listener so no further
    // snapshots arrive.
    awaitClose {
        sessionRef.removeEventListener(listener)
    }
}
