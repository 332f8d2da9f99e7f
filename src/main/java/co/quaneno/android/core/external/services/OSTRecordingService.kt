/*
 * Runs a foreground service that handles one trigger per start command. Each start posts a
 * notification and enters the foreground, checks that the SDK is initialized, then fetches the
 * logger, app coroutine scope and background manager from Koin. Those lateinit fields must be set
 * before getTrigger or logActivityTransition run, since both use the logger. The trigger is read
 * from the intent extras and any activity transition events are logged. A coroutine on the app
 * scope, guarded by one shared mutex, hands the trigger to the background manager unless five
 * seconds have passed, then stops the service for that start id.
 */
package co.quaneno.android.core.external.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTNotificationSettings
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.monitoring.OSTBackgroundManager
import co.quaneno.android.core.internal.monitoring.Trigger
import co.quaneno.android.core.internal.utils.toActivityString
import co.quaneno.android.core.internal.utils.toTransitionType

import com.google.android.gms.location.ActivityTransitionResult

import org.koin.core.qualifier.named

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class OSTRecordingService : Service(), OSTCoreKoinComponent {

    /**
     * Serializes trigger handling across overlapping start commands, so each coroutine waits for
     * the earlier blockingHandleTrigger to finish. The time spent waiting counts toward the
     * five-second staleness cutoff.
     */
    private val mutex = Mutex()

    private lateinit var logger: OSTLogHandler
    private lateinit var defaultScope: CoroutineScope
    private lateinit var backgroundManager: OSTBackgroundManager

    companion object {
        private val TAG: String = "OSTRecordingService"
        private const val BG_NTF_CHANNEL_ID: String = "onestep_bg_notification_channel"
        private const val BG_NTF_ID: Int = 4321
    }

    /**
     * Returning null means clients cannot bind and can only start the service.
     */
    override fun onBind(intent: Intent?): Nothing? {
        return null
    }

    // builds the foreground service notification
    private fun buildNotification(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // Title and icon fall back to defaults when no recording config is set, but the text has
        // no fallback and stays null.
        builder.setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(OSTNotificationSettings.backgroundRecordingNotificationConfig?.title ?: "Monitoring your activity.")
            .setContentText(OSTNotificationSettings.backgroundRecordingNotificationConfig?.text)
            .setSmallIcon(OSTNotificationSettings.backgroundRecordingNotificationConfig?.icon ?: android.R.drawable.btn_plus)
        // The workout category is only applied on Android 12 (API 31) and later.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCategory(NotificationCompat.CATEGORY_WORKOUT)
        }
        return builder
    }

    // Utility function to parse trigger type from intent extras, defaulting to DEFAULT
    private fun getTrigger(intent: Intent?): Trigger {
        // Trigger.valueOf needs the exact constant name, case included. For example, a lowercase
        // or unknown name logs an error and yields DEFAULT.
        val triggerString = intent?.getStringExtra("TRIGGER_TYPE")
        return if (triggerString != null) {
            try {
                Trigger.valueOf(triggerString)
            } catch (e: IllegalArgumentException) {
                logger.e(TAG, "Error parsing trigger type", e)
                Trigger.DEFAULT
            }
        } else {
            Trigger.DEFAULT
        }
    }

    /**
     * Extracts and logs activity transition data.
     *
     * @param intent The intent containing activity transition result.
     * @return List of detected activity types on success, or an empty list otherwise.
     */
    private fun logActivityTransition(intent: Intent?): List<Int> {
        // Returns an empty list for a null intent, an intent without a transition result, or a
        // result that cannot be extracted.
        if (intent != null && ActivityTransitionResult.hasResult(intent)) {
            val result: ActivityTransitionResult? = ActivityTransitionResult.extractResult(intent)
            if (result == null) {
                logger.w(TAG, "Cannot extract activity transition result")
            } else {
                @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("HH:mm:ss", Locale.US)
                for (event in result.transitionEvents) {
                    "Transition: ${event.activityType.toActivityString()} (${event.transitionType.toTransitionType()})   ${sdf.format(Date())}"
                        .let { info ->
                            logger.i(TAG, info)
                        }
                }
                // Holds the activity type of each event, in event order.
                return result.transitionEvents.map { it.activityType }
            }
        }
        return emptyList()
    }

    private fun showForegroundNotification() {
        // The notification is posted and then passed to startForeground with the same id,
        // BG_NTF_ID, so one notification is shown.
        val mNotificationManager = OSTForegroundService.initNotificationChannel(this, BG_NTF_CHANNEL_ID)
        val builder = NotificationCompat.Builder(this,
            BG_NTF_CHANNEL_ID
        )
        val notification = buildNotification(builder).build()
        mNotificationManager.notify(BG_NTF_ID, notification)
        // From Android 14 onward a foreground service type is supplied, here the health type.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The log call is wrapped because this runs before verifyKoin on the first start. At
            // that point logger may still be unset, and reading an unset lateinit throws.
            try {
                logger.i(TAG, "startForeground service notification with health type")
            } catch (e: Exception) {
                Log.e(TAG, "startForeground service notification, but logger was not initialized")
            }
            startForeground(BG_NTF_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH)
        } else {
            try {
                logger.i(TAG, "startForeground service notification, no type")
            } catch (e: Exception) {
                Log.e(TAG, "startForeground service notification, but logger was not initialized")
            }
            startForeground(BG_NTF_ID, notification)
        }
    }

    // Function to verify dependencies (Koin, logger, backgroundManager, etc.)
    private fun verifyKoin(): Int? {
        // Returns null when all three dependencies resolve. Otherwise it stops the service and
        // returns the code that onStartCommand should return.
        try {
            logger = getKoin().get<OSTLogHandler>()
            defaultScope = getKoin().get<CoroutineScope>(named("appScope"))
            backgroundManager = getKoin().get<OSTBackgroundManager>()
            if (!::logger.isInitialized) {
                Log.e(TAG, "Koin is not initialized.")
                stopSelf()
                return START_NOT_STICKY
            }
        } catch (e: Exception) {
            Log.e(TAG, "Koin is not initialized: ${e.message}")
            stopSelf()
            return START_NOT_STICKY
        }
        return null
    }

    override fun onDestroy() {
        // Removes the foreground notification when the service is destroyed.
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Runs before the readiness checks, so the service enters the foreground even on the paths
        // that stop right away.
        showForegroundNotification()

        if (!OneStep.isInitialized()) {
            Log.e(TAG, "Service started but SDK is not initialized.")
            stopSelf(startId)
            return START_NOT_STICKY
        }

        // A non-null result means dependency lookup failed and the service has already stopped
        // itself.
        verifyKoin()?.let { return it }

        val trigger = getTrigger(intent)
        // Captured now so the coroutine can measure how long it waited for the mutex.
        val triggerTimestamp = System.currentTimeMillis()

        logger.i(TAG, "started onStartCommand - trigger=$trigger, trigger time=$triggerTimestamp")

        logActivityTransition(intent)

        // Launch coroutine to process trigger
        defaultScope.launch {
            // For example, if an earlier trigger holds the lock for 6 s, this trigger finds 6000
            // ms elapsed (at least 5000). It is only logged, not handled.
            mutex.withLock {
                // Skip stale triggers
                if (System.currentTimeMillis() - triggerTimestamp >= 5000L) {
                    logger.i(TAG, "trigger $trigger is out-dated; abort;")
                } else {
                    backgroundManager.blockingHandleTrigger(trigger, false)
                }
                // Stopping with this start's id only ends the service if no newer start command
                // has arrived, so a later trigger keeps it running.
                stopSelf(startId)
            }
        }

        return START_NOT_STICKY
    }
}
