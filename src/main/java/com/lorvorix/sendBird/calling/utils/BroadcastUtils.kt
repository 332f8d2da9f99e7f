package com.lorvorix.sendBird.calling.utils

import android.content.Context
import android.content.Intent
import com.sendbird.calls.DirectCallLog

/**
 * Tells the app's own receivers of a call that has ended, with its call log.
 */
object BroadcastUtils {
    const val INTENT_ACTION_ADD_CALL_LOG = "com.lorvorix.sendBird.calling.ADD_CALL_LOG"
    const val INTENT_EXTRA_CALL_LOG = "call_log"

    /** Nothing is sent without a context or a log. */
    fun sendCallLogBroadcast(context: Context?, callLog: DirectCallLog?) {
        if (context == null || callLog == null) return
        val intent = Intent(INTENT_ACTION_ADD_CALL_LOG)
            .putExtra(INTENT_EXTRA_CALL_LOG, callLog)
            .setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
}
