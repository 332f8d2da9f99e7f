/*
 * Runs a Firebase transaction that bumps a shared counter, then uses the committed number to
 * register this device inside the session node. The outer handler works on whichever reference it
 * is run against, and its committed value becomes counterValue. A nested transaction on sessionRef
 * seeds startTime and metadata only when the node has no children, and always writes
 * devices/deviceId. Only after both transactions commit does it launch handleSessionLeadership on
 * firebase.scope with that same counter value.
 */
package com.lorvorix.rtm

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.MutableData
import com.google.firebase.database.ServerValue
import com.google.firebase.database.Transaction
import kotlinx.coroutines.launch

class JoinOrCreateSessionCounter(
    private val sessionRef: DatabaseReference,
    private val deviceId: String,
    private val firebase: RTMDataSourceFirebase,
) : Transaction.Handler {
    override fun doTransaction(mutableData: MutableData): Transaction.Result {
        // A missing counter reads as -1, so the first join commits 0 and an existing 4 becomes 5.
        val currentCount = mutableData.getValue(Int::class.java) ?: -1
        val newCount = currentCount + 1
        mutableData.value = newCount
        return Transaction.success(mutableData)
    }

    override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
        // A failed, aborted or empty result ends the join quietly, so no device entry is written
        // and no leadership check runs.
        if (error != null || !committed || currentData == null) return
        val counterValue = currentData.getValue(Int::class.java) ?: return

        sessionRef.runTransaction(object : Transaction.Handler {
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                // Preserve existing session data when only updating device-specific data
                if (!mutableData.hasChildren()) {
                    // This is a new session, initialize with base data
                    mutableData.child("startTime").value = ServerValue.TIMESTAMP
                    mutableData.child("metadata").value = emptyMap<String, Any>()
                }
                // Update only this device's counter
                mutableData.child("devices").child(deviceId).value = counterValue
                return Transaction.success(mutableData)
            }

            override fun onComplete(
                error: DatabaseError?,
                committed: Boolean,
                currentData: DataSnapshot?
            ) {
                if (error != null || !committed || currentData == null) return
                // The counter value captured from the first transaction is reused here, not
                // re-read from the session.
                firebase.scope.launch { // Use the scope from the outer class
                    firebase.handleSessionLeadership(sessionRef, deviceId, counterValue)
                }
            }
        })
    }
}
