/*
 * Runs as a started, unbindable Android service that promotes itself to the foreground while the
 * recorder is active, so activity recording can continue with a visible notification. A start
 * intent carrying ACTION_START_FOREGROUND_SERVICE creates a low-importance channel, builds the
 * "Recording your activity." notification, posts it and passes the same notification and ID to
 * startForeground. Any other action is only logged, and START_NOT_STICKY keeps the system from
 * recreating the service after it is killed.
 */
package com.lorvorix.recorderFlow

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import android.content.pm.ServiceInfo
import com.lorvorix.utils.CelloLog
import com.ralvino.android.R

class RecordingForegroundService : Service() {

    companion object {
        val TAG: String = RecordingForegroundService::class.java.simpleName
        const val ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE"
        const val NOTIFICATION_CHANNEL_ID = "recorder_notification_channel"
        const val NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_IN_APP = 1234
        const val NOTIFICATION_CHANNEL_ID_FOR_BACKGROUND = "recorder_notification_channel_background"
        const val NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_BACKGROUND = 4321

        /**
         * Creates or refreshes the channel, with no sound, vibration, lights or badge and public
         * lock-screen visibility. It returns the NotificationManager so the caller can post on it.
         * The `!!` throws if the system service is unavailable.
         */
        fun initNotificationChannel(context: Context, channelId: String): NotificationManager {
            val mChannel = NotificationChannel(channelId, "Recorder", NotificationManager.IMPORTANCE_LOW)
            mChannel.description = "Notifications regarding the recorder functionality"
            mChannel.enableLights(false)
            mChannel.enableVibration(false)
            mChannel.vibrationPattern = longArrayOf(0)
            mChannel.lightColor = Color.RED
            mChannel.setSound(null, null)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC // show on lock screen
            mChannel.setShowBadge(false)

            val manager: NotificationManager =
                context.getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(mChannel)
            return manager
        }
    }

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    override fun onBind(intent: Intent?): Nothing? {
        return null
    }

    /**
     * The intent is declared non-null, which START_NOT_STICKY supports, since the service is not
     * restarted with a null intent.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        CelloLog.i(TAG, "onStartCommand - action=" + intent.action)

        when (intent.action) {
            ACTION_START_FOREGROUND_SERVICE -> {
                CelloLog.d(TAG, "startForegroundService")

                // create notification channel
                val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                val notificationManager = initNotificationChannel(this, NOTIFICATION_CHANNEL_ID)

                // start foreground service
                notificationBuilder.setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle("Recording your activity.")

                val notification = notificationBuilder.build()
                // Posts under the same ID that startForeground uses below, so the foreground
                // notification replaces this one rather than adding a second.
                notificationManager.notify(
                    NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_IN_APP,
                    notification
                )

                // From API 34 a foreground service type must be given, and it has to match a type
                // declared for this service in the manifest. Older versions use the two-argument
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_IN_APP, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH)
                } else {
                    startForeground(NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_IN_APP, notification)
                }
            }
            else -> {
                CelloLog.w(TAG, "onStartCommand - unsupported intent")
            }
        }

        return START_NOT_STICKY
    }
}
