/*
 * Runs an Android service that reacts to a start intent with ACTION_START_FOREGROUND_SERVICE. It
 * registers a quiet, low-importance notification channel, posts a recording notification built
 * from OSTNotificationSettings, and then promotes itself to the foreground with that same
 * notification. Intents with any other action, and null intents, are only logged. onStartCommand
 * returns START_STICKY, so the system may recreate the service after killing it. The companion
 * holds the action, channel and notification IDs that callers and the service share.
 */
package co.quaneno.android.core.external.services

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

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTNotificationSettings
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent

import org.koin.core.component.inject

class OSTForegroundService : Service(), OSTCoreKoinComponent {

    /**
     * Resolved through Koin on first access, using the OSTCoreKoinComponent scope.
     */
    val logger: OSTLogHandler by inject()

    /**
     * Binding is refused, so the service can only be driven through start intents.
     */
    override fun onBind(intent: Intent?): Nothing? = null

    private fun buildRecordingNotification(
        builder: NotificationCompat.Builder
    ): NotificationCompat.Builder {
        // Each field of the in-app recording config is read on its own. With no config, the title
        // falls back to "Monitoring your activity.", the text stays null and the system
        // plus-button drawable is used as the icon.
        builder
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(
                OSTNotificationSettings.inAppRecordingNotificationConfig?.title
                    ?: "Monitoring your activity."
            )
            .setContentText(OSTNotificationSettings.inAppRecordingNotificationConfig?.text)
            .setSmallIcon(
                OSTNotificationSettings.inAppRecordingNotificationConfig?.icon
                    ?: android.R.drawable.btn_plus
            )
        return builder
    }

    /**
     * Starts a Foreground Service, Creates a Notification Channel and uses it to notify the user
     * about the Service running in Foreground
     */
    private fun startForegroundNotification() {
        logger.d(TAG, "startForegroundService")
        val channelID = NOTIFICATION_CHANNEL_ID
        val notificationManager = initNotificationChannel(this, channelID)
        val mBuilder = buildRecordingNotification(NotificationCompat.Builder(this, channelID))
        val recordingNotification = mBuilder.build()
        // Posting first and then promoting with the same ID leaves a single notification, which
        // the foreground call takes over.
        notificationManager.notify(
            NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_IN_APP,
            recordingNotification
        )
        // On API 34 and above the start also names the health foreground service type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_IN_APP, recordingNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH)
        } else {
            startForeground(
                NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_IN_APP,
                recordingNotification
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A START_STICKY service that the system restarts can receive a null intent, and that case
        // is only logged here.
        if (intent != null) {
            logger.i(TAG, "onStartCommand - action=${intent.action}")
            when (intent.action) {
                ACTION_START_FOREGROUND_SERVICE -> {
                    startForegroundNotification()
                }

                else -> {
                    logger.w(TAG, "onStartCommand - unsupported intent")
                }
            }
        } else {
            logger.w(TAG, "onStartCommand - Intent is null")
        }
        return START_STICKY
    }

    companion object {
        val TAG: String = OSTForegroundService::class.java.simpleName
        const val ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE"
        const val NOTIFICATION_ID_FOR_FOREGROUND_SERVICE_IN_APP = 1234

        const val NOTIFICATION_CHANNEL_ID = "recorder_notification_channel"

        /**
         * Creates the recorder notification channel and returns the NotificationManager it was registered with
         */
        fun initNotificationChannel(context: Context, channelId: String): NotificationManager {
            // Creating a channel whose ID already exists does not reset its importance or other
            // behaviour settings, so this can run on every start.
            val nmChannel = NotificationChannel(
                channelId,
                "Recorder",
                NotificationManager.IMPORTANCE_LOW
            )
            nmChannel.description = "Notifications regarding the recorder functionality"
            nmChannel.enableLights(false)
            nmChannel.enableVibration(false)
            nmChannel.vibrationPattern = longArrayOf(0)
            nmChannel.lightColor = Color.RED
            // A null sound and null audio attributes keep the channel silent.
            nmChannel.setSound(null, null)
            nmChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            nmChannel.setShowBadge(false)
            val notificationManager: NotificationManager =
                context.getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(nmChannel)
            return notificationManager
        }
    }
}
