/*
 * Manages live clinician–patient sessions for one clinic in Firebase Realtime Database, keyed by
 * "clinicianId|patientId" under the clinic root. Each device in a session stores a number under
 * devices, and the device with no lower number than any other is treated as leader, mirrored as a
 * flag at sessionLeaders/<number>. Joining either revives a session that ended within the grace
 * period or runs a transaction on the clinic's globalDeviceCounter. Leaving, or dropping offline
 * through queued onDisconnect operations, removes the device, and the last device moves the
 * session to completedSessions and clears its patientClinicians marker in one multi-path update.
 * The suspend calls run on the IO dispatcher and report failures as RTMResult.Error instead of
 * throwing.
 */
package com.lorvorix.rtm

import com.lorvorix.utils.CelloLog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.MutableData
import com.google.firebase.database.ServerValue
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * Firebase Realtime Database implementation of [RTMDataSource].
 *
 * Keeps the session, device, leader and disconnect handling for one clinic
 * in a single place.
 */
class RTMDataSourceFirebase(
    internal val database: FirebaseDatabase,
    internal val clinicId: String,
    internal val scope: CoroutineScope
) : RTMDataSource {

    companion object {
        private const val TAG = "RTMDataSourceFirebase"
        /**
         * Grace period in milliseconds: a completed session whose endTime is less than this before
         * the local clock is reactivated instead of recreated.
         */
        private const val RECENT_COMPLETION_GRACE_PERIOD = 5000L
    }

    /**
     * Absolute paths are passed to getReference, while the relative ones are keys of a multi-path
     * update applied at the clinic root, so a completion deletes, writes and clears in a single
     * updateChildren call.
     */
    object Paths {
        fun clinicRoot(clinicId: String) = "clinics/$clinicId"
        fun activeSession(clinicId: String, sessionKey: String) =
            "${clinicRoot(clinicId)}/activeSessions/$sessionKey"
        fun sessionLeaders(clinicId: String) =
            "${clinicRoot(clinicId)}/sessionLeaders"
        fun sessionLeader(clinicId: String, index: Int) =
            "${sessionLeaders(clinicId)}/$index"
        fun patientClinicians(clinicId: String, patientId: String, clinicianId: String) =
            "${clinicRoot(clinicId)}/patientClinicians/$patientId/activeClinicianIds/$clinicianId"
        fun relativeActiveSession(sessionKey: String) = "activeSessions/$sessionKey"
        fun relativeCompletedSession(sessionKey: String, timestamp: String) =
            "completedSessions/$sessionKey/$timestamp"
        fun relativePatientClinicians(patientId: String, clinicianId: String) =
            "patientClinicians/$patientId/activeClinicianIds/$clinicianId"

        const val ACTIVE_SESSIONS = "activeSessions"
        const val COMPLETED_SESSIONS = "completedSessions"
        const val PATIENT_CLINICIANS = "patientClinicians"
        const val SESSION_LEADERS = "sessionLeaders"
    }

    override suspend fun joinSession(
        clinicianId: String,
        patientId: String,
        deviceId: String
    ): RTMResult<String> = withContext(Dispatchers.IO) {
        // Any exception, including from the Firebase awaits, is returned as RTMResult.Error with
        // the original exception.
        try {
            // completeSession and setupDisconnectHandlers split this key on "|" to recover both
            // ids; for example "c1|p9" yields c1 and p9.
            val sessionKey = "$clinicianId|$patientId"
            val sessionRef = database.getReference(Paths.activeSession(clinicId, sessionKey))

            val recentCompletion = checkRecentCompletion(sessionKey)
            // checkRecentCompletion already returns null outside the grace period, so this branch
            // runs only for a session that ended moments ago.
            if (recentCompletion?.exists() == true) {
                reactivateSession(sessionRef, recentCompletion, deviceId, clinicianId, patientId)
            } else {
                // The counter transaction is started but not awaited here, so Success reports the
                // session key rather than a finished device registration.
                joinOrCreateSession(sessionRef, deviceId)
            }

            RTMResult.Success(sessionKey)
        } catch (e: Exception) {
            RTMResult.Error(e)
        }
    }

    override suspend fun leaveSession(
        sessionKey: String,
        deviceId: String
    ): RTMResult<Unit> = withContext(Dispatchers.IO) {
        try {
            val sessionRef = database.getReference(Paths.activeSession(clinicId, sessionKey))
            // Every decision below uses this single read of the session node.
            val sessionSnapshot = sessionRef.get().await()

            if (sessionSnapshot.exists()) {
                // The device's stored number is used to find its leader flag, which is removed
                // whether or not the device was leading.
                val nodeNumber = sessionSnapshot.child("devices")
                    .child(deviceId)
                    .getValue(Int::class.java)

                nodeNumber?.let {
                    database.getReference(Paths.sessionLeader(clinicId, it))
                        .removeValue()
                        .await()
                }

                // Devices whose value is not an Int count as number 0.
                val devices = sessionSnapshot.child("devices")
                    .children
                    .associate { it.key!! to (it.getValue(Int::class.java) ?: 0) }

                // With other devices present only this entry is removed; a single entry left means
                // the session is completed and archived instead.
                if (devices.size > 1) {
                    sessionRef.child("devices").child(deviceId).removeValue().await()
                } else {
                    completeSession(sessionRef, sessionKey)
                }
            }

            RTMResult.Success(Unit)
        } catch (e: Exception) {
            RTMResult.Error(e)
        }
    }

    override fun observeSession(
        clinicianId: String,
        patientId: String,
        deviceId: String
    ): Flow<RTMResult<RTMSessionData?>> = observeSessionBody(clinicianId, patientId, deviceId)

    /**
     * Emits NONE when the active session node is gone, OBSERVER when any device has a lower
     * number, otherwise LEADER; for devices {a:3, b:5}, a is LEADER and b is OBSERVER. Devices
     * with equal numbers both see LEADER.
     */
    fun observeSessionLeadership(
        clinicianId: String,
        patientId: String,
        deviceId: String
    ): Flow<RTMResult<SessionState>> = callbackFlow {
        
        val sessionKey = "$clinicianId|$patientId"
        val sessionRef = database.getReference(Paths.activeSession(clinicId, sessionKey))

        val listener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (!dataSnapshot.exists()) {
                    trySend(RTMResult.Success(SessionState.NONE))
                    return
                }

                val devices = dataSnapshot.child("devices")
                    .children
                    .associate { it.key!! to (it.getValue(Int::class.java) ?: 0) }

                // Nothing is emitted while this device is not listed, for example before its join
                // has been written.
                val currentDeviceNumber = devices[deviceId] ?: return
                val hasLowerNode = devices.values.any { it < currentDeviceNumber }

                val state = when {
                    hasLowerNode -> SessionState.OBSERVER
                    else -> SessionState.LEADER
                }

                trySend(RTMResult.Success(state))
            }

            override fun onCancelled(databaseError: DatabaseError) {
                trySend(RTMResult.Error(databaseError.toException()))
            }
        }

        sessionRef.addValueEventListener(listener)
        // The listener stays attached until the collector cancels, then it is detached so no
        // further snapshots are delivered.
        awaitClose { sessionRef.removeEventListener(listener) }
    }

    override suspend fun setDeviceStatus(
        sessionKey: String,
        deviceId: String,
        status: Int
    ): RTMResult<Unit> = withContext(Dispatchers.IO) {
        try {
            val sessionRef = database.getReference(Paths.activeSession(clinicId, sessionKey))
            // The status value is stored as the device's number, so it directly decides leadership
            // order.
            sessionRef.child("devices").child(deviceId).setValue(status).await()
            // Leadership is recomputed from a fresh read taken after the write above.
            handleSessionLeadership(sessionRef, deviceId, status)
            RTMResult.Success(Unit)
        } catch (e: Exception) {
            RTMResult.Error(e)
        }
    }

    /**
     * Queues server-side cleanup that Firebase runs if this client loses its connection: record a
     * disconnect timestamp, drop the device entry, drop its leader flag and, for the last device,
     * archive the whole session.
     */
    override suspend fun setupDisconnectHandlers(
        sessionKey: String,
        deviceId: String
    ): RTMResult<Unit> = withContext(Dispatchers.IO) {
        try {
            val sessionRef = database.getReference(Paths.activeSession(clinicId, sessionKey))
            val deviceRef = sessionRef.child("devices").child(deviceId)
            val clinicRef = database.getReference(Paths.clinicRoot(clinicId))

            val sessionSnapshot = sessionRef.get().await()
            val devices = sessionSnapshot.child("devices")
                .children
                .associate { it.key!! to (it.getValue(Int::class.java) ?: 0) }

            // Null when this device is not yet in the session, in which case no leader-flag hook
            // is queued.
            val currentDeviceNumber = devices[deviceId]

            CelloLog.d(TAG, "@@@ setupDisconnectHandlers() -- deviceRef onDisconnect hook cancelled")
            // Cancelling first clears hooks queued by an earlier call; cancel on the clinic root
            // also clears queued operations for every location beneath it.
            deviceRef.onDisconnect().cancel().await()
            CelloLog.d(TAG, "@@@ setupDisconnectHandlers() -- clinicRootRef onDisconnect hook cancelled")
            clinicRef.onDisconnect().cancel().await()

            // Record the disconnect time, then remove this device on disconnect
            CelloLog.d(TAG, "@@@ setupDisconnectHandlers() -- sessionRef onDisconnect hook added disconnected TS")
            sessionRef.child("disconnected")
                .child(deviceId)
                .onDisconnect()
                .setValue(ServerValue.TIMESTAMP)
                .await()

            CelloLog.d(TAG, "@@@ setupDisconnectHandlers() -- deviceRef onDisconnect added hook for self removal")
            deviceRef.onDisconnect().removeValue().await()

            if (currentDeviceNumber != null) {
                CelloLog.d(
                    TAG,
                    "@@@ setupDisconnectHandlers() -- sessionLeader $currentDeviceNumber onDisconnect hook added for cleanup"
                )
                database.getReference(Paths.sessionLeader(clinicId, currentDeviceNumber))
                    .onDisconnect()
                    .removeValue()
                    .await()
            }

            // If this is the last device, setup session completion
            if (devices.size == 1 && devices.containsKey(deviceId)) {
                // A missing startTime ends the call with an Error, but the device hooks above stay
                // queued.
                val startTime = sessionSnapshot.child("startTime")
                    .getValue(Long::class.java)
                    ?: return@withContext RTMResult.Error(Exception("No start time"))

                val metadata = sessionSnapshot.child("metadata")
                    .getValue(object : GenericTypeIndicator<Map<String, Any?>>() {}) ?: emptyMap()

                // Destructuring needs at least two parts; a key without "|" throws and is returned
                // as an Error by the catch below.
                val (clinicianId, patientId) = sessionKey.split("|")
                val updates = getSessionCompletionUpdates(
                    sessionKey, clinicianId, patientId, startTime, metadata
                )

                CelloLog.d(
                    TAG,
                    "@@@ setupDisconnectHandlers() -- clinicRootRef onDisconnect hook added to updateChildren $updates"
                )
                // Queues the same multi-path update completeSession applies, so a dropped last
                // device archives the session just like an explicit leave.
                clinicRef.onDisconnect().updateChildren(updates).await()
                CelloLog.d(
                    TAG,
                    "@@@ setupDisconnectHandlers() -- sessionRef onDisconnect hook cancelled (no longer needed)"
                )
                sessionRef.child("disconnected").child(deviceId).onDisconnect().cancel()
            }

            RTMResult.Success(Unit)
        } catch (e: Exception) {
            RTMResult.Error(e)
        }
    }

    override suspend fun getServerTime(): RTMResult<Long> = withContext(Dispatchers.IO) {
        try {
            // .info/serverTimeOffset is the client's estimated difference from server time in
            // milliseconds; local 1_000_000 with offset -250 gives 999_750, and a missing value
            // counts as 0.
            val offset = database
                .getReference(".info/serverTimeOffset")
                .get()
                .await()
                .getValue(Long::class.java) ?: 0L
            RTMResult.Success(System.currentTimeMillis() + offset)
        } catch (e: Exception) {
            RTMResult.Error(e)
        }
    }

    override suspend fun updateMetadata(
        sessionKey: String,
        metadata: Map<String, Any?>
    ): RTMResult<Unit> = withContext(Dispatchers.IO) {
        try {
            val sessionRef = database.getReference(Paths.activeSession(clinicId, sessionKey))
            // setValue replaces the whole metadata node, so keys absent from the new map are
            // deleted rather than merged.
            sessionRef.child("metadata").setValue(metadata).await()
            RTMResult.Success(Unit)
        } catch (e: Exception) {
            RTMResult.Error(e)
        }
    }

    // Private helper methods

    internal suspend fun checkRecentCompletion(sessionKey: String): DataSnapshot? {
        // Completed entries are keyed by formatted start time, which sorts in time order as text,
        // so orderByKey with limitToLast(1) selects the latest session.
        val completedRef = database
            .getReference(Paths.clinicRoot(clinicId))
            .child("completedSessions")
            .child(sessionKey)
            .orderByKey()
            .limitToLast(1)

        val snapshot = completedRef.get().await()
        val mostRecent = snapshot.children.firstOrNull() ?: return null
        val endTime = mostRecent.child("endTime").getValue(Long::class.java) ?: return null

        // Compares the local clock with a server-written endTime; with endTime 10_000 and now
        // 13_000 the gap of 3_000 is under 5_000, so the snapshot is returned.
        return if (System.currentTimeMillis() - endTime < RECENT_COMPLETION_GRACE_PERIOD) {
            mostRecent
        } else {
            null
        }
    }

    /**
     * Restores the previous startTime and metadata so the revived session continues the completed
     * one; the completed entry itself is left in place.
     */
    internal suspend fun reactivateSession(
        sessionRef: DatabaseReference,
        recentCompletion: DataSnapshot,
        deviceId: String,
        clinicianId: String,
        patientId: String
    ) {
        // If the completed entry has no startTime, the server timestamp is written instead.
        val startTime = recentCompletion.child("startTime")
            .getValue(Long::class.java) ?: ServerValue.TIMESTAMP

        val previousMetadata = recentCompletion.child("metadata")
            .getValue(object : GenericTypeIndicator<Map<String, Any?>>() {})

        // updateChildren merges, so other device entries already under the session are kept; this
        // device gets number 0, below any positive number.
        sessionRef.updateChildren(
            mapOf(
                "startTime" to startTime,
                "devices/$deviceId" to 0,
                "metadata" to (previousMetadata ?: emptyMap())
            )
        ).await()
        // Re-creates the patientClinicians marker that completion deleted, stamped with server
        // time.
        database.getReference(Paths.patientClinicians(clinicId, patientId, clinicianId))
            .setValue(ServerValue.TIMESTAMP)
            .await()
    }

    internal fun joinOrCreateSession(sessionRef: DatabaseReference, deviceId: String) {
        // The counter lives at clinic level, shared by every session of the clinic.
        val counterRef = database.getReference(Paths.clinicRoot(clinicId) + "/globalDeviceCounter")

        // The handler receives the session reference, the device id and this data source;
        // runTransaction returns immediately and the result is not awaited here.
        counterRef.runTransaction(JoinOrCreateSessionCounter(sessionRef, deviceId, this))
    }

    internal suspend fun handleSessionLeadership(
        sessionRef: DatabaseReference,
        deviceId: String,
        deviceNumber: Int
    ) {
        val snapshot = sessionRef.get().await()
        val devices = snapshot.child("devices")
            .children
            .associate { it.key!! to (it.getValue(Int::class.java) ?: 0) }

        // A device leads when no listed number is lower than its own; for devices {x:2, y:7} and
        // deviceNumber 7, x has 2 < 7, so y is not leader.
        val isLeader = !devices.values.any { it < deviceNumber }
        val leaderRef = database.getReference(Paths.sessionLeader(clinicId, deviceNumber))

        if (isLeader) {
            // PATTERN: leader onDisconnect
            CelloLog.d(TAG, "@@@ handleSessionLeadership() - leader onDisconnect() hook --> remove")
            // The removal hook is queued before the flag is set, so a flag written just before a
            // drop is still cleared by the server.
            leaderRef.onDisconnect().removeValue().await()
            leaderRef.setValue(true).await()
        } else {
            CelloLog.d(TAG, "@@@ handleSessionLeadership() - leader onDisconnect() hook cancelled ")
            // A non-leader clears its flag and then cancels the hook it may have queued while
            // leading.
            leaderRef.removeValue().await()
            leaderRef.onDisconnect().cancel().await()
        }
    }


    private suspend fun completeSession(sessionRef: DatabaseReference, sessionKey: String) {
        val sessionSnapshot = sessionRef.get().await()
        // Without a startTime the session is left active and the method returns without an error.
        val startTime = sessionSnapshot.child("startTime").getValue(Long::class.java)
            ?: return

        val metadata = sessionSnapshot.child("metadata")
            .getValue(object : GenericTypeIndicator<Map<String, Any?>>() {}) ?: emptyMap()

        val (clinicianId, patientId) = sessionKey.split("|")
        val updates = getSessionCompletionUpdates(
            sessionKey, clinicianId, patientId, startTime, metadata
        )

        // One update at the clinic root deletes the active session, writes the completed record
        // and removes the patientClinicians marker together.
        database.getReference(Paths.clinicRoot(clinicId)).updateChildren(updates).await()
    }

    private fun getSessionCompletionUpdates(
        sessionKey: String,
        clinicianId: String,
        patientId: String,
        startTime: Long,
        metadata: Map<String, Any?>
    ): Map<String, Any?> {
        // The completed-session key is the start time formatted in the device's default time zone,
        // for example "2020-01-02_03:04:05".
        val timestamp = formatTimestamp(startTime)
        return mapOf(
            Paths.relativeActiveSession(sessionKey) to null,
            Paths.relativeCompletedSession(sessionKey, timestamp) to mapOf(
                "startTime" to startTime,
                "endTime" to ServerValue.TIMESTAMP,
                "metadata" to metadata
            ),
            Paths.relativePatientClinicians(patientId, clinicianId) to null
        )
    }

    private fun formatTimestamp(timestamp: Long): String {
        // A new formatter is created on each call, so none is shared between threads.
        return SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.US)
            .format(Date(timestamp))
    }
}
