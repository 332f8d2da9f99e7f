/*
 * Logs each dismissed notification: onReceive reads the NOTIFICATION_ID extra and writes it to
 * AppLog with action=dismiss.
 */
package com.lorvorix.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import db.AppLog;

import logging.DebugLog;

public class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.log("TAG", "onReceive");
        // Bundle.getInt returns 0 when the NOTIFICATION_ID key is absent.
        AppLog.log("NotificationDismissedReceiver", "notification - id=" + intent.getExtras().getInt("NOTIFICATION_ID") + " - action=dismiss");
    }
}
