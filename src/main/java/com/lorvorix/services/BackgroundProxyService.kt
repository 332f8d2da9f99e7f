package com.lorvorix.services

import android.content.Intent
import android.os.IBinder
import com.lorvorix.utils.CelloLog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's service entry in the Hilt service component. Nothing in the app binds to it, and a
 * start only logs and ends the service again.
 */
@AndroidEntryPoint
class BackgroundProxyService : Hilt_BackgroundProxyService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CelloLog.i(TAG, "onStartCommand - action=${intent?.action}")
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "BackgroundProxyService"
    }
}
