/*
 * Logs the notification id carried by a dismiss broadcast and does nothing else.
 */
package com.lorvorix.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lorvorix.utils.CelloLog

class DismissNotificationReceiver : BroadcastReceiver() {
    companion object {
        val TAG = "DismissNotificationReceiver"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        CelloLog.d(TAG, "onReceive")
        // A null intent or missing extras skips the log, and a missing id reads as 0.
        intent?.extras?.let { extras ->
            val notificationId = extras.getInt("NOTIFICATION_ID")
            CelloLog.i(TAG, "notification - id=$notificationId - action=dismiss")
        }
    }
}
