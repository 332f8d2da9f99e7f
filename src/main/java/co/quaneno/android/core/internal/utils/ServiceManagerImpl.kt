/*
 * Starts OSTForegroundService as a foreground service with an explicit start action, and stops it
 * by sending a stop for the same component.
 */
package co.quaneno.android.core.internal.utils

import android.content.Context
import android.content.Intent
import co.quaneno.android.core.external.services.OSTForegroundService

internal class ServiceManagerImpl(private val context: Context) : ServiceManager {
    override fun startService() {
        val serviceIntent = Intent(context, OSTForegroundService::class.java).apply {
            action = "ACTION_START_FOREGROUND_SERVICE"
        }
        // Android requires the started service to call startForeground within a short time, or the
        // system ends it with an error.
        context.startForegroundService(serviceIntent)
    }

    override fun stopService() {
        val serviceIntent = Intent(context, OSTForegroundService::class.java)
        context.stopService(serviceIntent)
    }
}
