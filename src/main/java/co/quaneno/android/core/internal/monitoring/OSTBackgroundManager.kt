package co.quaneno.android.core.internal.monitoring

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.TriggerEvent
import android.hardware.TriggerEventListener
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.external.services.OSTRecordingService
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.utils.DevTools
import co.quaneno.android.core.internal.utils.getActivityTransitionRequest
import co.quaneno.android.core.internal.utils.unregisterActivityRecognition
import com.google.android.gms.location.ActivityRecognition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * OSTBackgroundManager is responsible for managing background tasks in the application.
 * It simplifies the process of registering triggers for the OSTRecordingService,
 * handling different types of triggers such as periodic events, activity recognition,
 * and significant motion detection.
 */
class OSTBackgroundManager(
    private val appContext: Context,
    private val backgroundRecordingService: OSTBackgroundRecorder,
    private val logger: OSTLogHandler,
    private val analytics: OSTAnalyticsHandler,
) : OSTCoreKoinComponent,
    DevTools {

    companion object {
        const val ACTIVITY_RECOGNITION_CODE = 3
        const val PERIODIC_ALARM_CODE = 4
        val TAG = "OSTBackgroundManager"
        const val TRIGGER_TYPE = "TRIGGER_TYPE"
    }

    private var enhancedMode = false
    private val mutex = Mutex()
    private val initializedTriggers = mutableSetOf<Trigger>()

    private val _isActivated = MutableStateFlow<Boolean>(false)
    val activated = _isActivated.asStateFlow()

    private fun createAlarmIntent(): PendingIntent {
        val intent = Intent(appContext, OSTRecordingService::class.java)
        intent.putExtra(TRIGGER_TYPE, "PERIODIC")
        logger.i(TAG, "alarmMonitoringIntent - trigger ${intent.extras?.getString(TRIGGER_TYPE)}")
        // Rebuilt the same way on every call, so unregisterPeriodicTrigger gets a PendingIntent
        // that matches the registered alarm and can cancel it. Immutable because the alarm
        // delivers it unchanged.
        return PendingIntent.getForegroundService(
            appContext,
            PERIODIC_ALARM_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * The periodic trigger runs only in enhanced mode or when activity recognition is not
     * registered. This reads initializedTriggers, so in initTriggers it must be evaluated after
     * the activity recognition step.
     */
    private fun ftPeriodicTrigger(): Boolean =
        if (enhancedMode) {
            true
        } else {
            !initializedTriggers.contains(
                Trigger.ACTIVITY_RECOGNITION,
            )
        }

    /**
     * Checks if the required permissions are granted.
     */
    private fun hasRequiredPermissions(): Boolean {
        // Below Android Q the list stays empty, so all() returns true.
        val permissions = mutableListOf<String>()

        // Add additional permissions based on API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) permissions += Manifest.permission.ACTIVITY_RECOGNITION
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) permissions += Manifest.permission.FOREGROUND_SERVICE_HEALTH

        return permissions.all {
            ContextCompat.checkSelfPermission(
                appContext,
                it,
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun registerTriggerActivityRecognition(): Boolean {
        val intent =
            Intent(appContext, OSTRecordingService::class.java)
        logger.i(TAG, "Setting extra TRIGGER_TYPE to ACTIVITY_RECOGNITION")
        intent.putExtra(TRIGGER_TYPE, "ACTIVITY_RECOGNITION")
        logger.i(TAG, "activityRecognitionIntent - trigger ${intent.extras?.getString(TRIGGER_TYPE)}")
        // Mutable because Play services adds the activity transition result to this intent when it
        // fires. An immutable PendingIntent would reach the service without that data.
        val pendingIntent =
            PendingIntent.getForegroundService(
                appContext,
                ACTIVITY_RECOGNITION_CODE,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

        val request = getActivityTransitionRequest()

        // Check if permission is granted
        if (appContext.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            ActivityRecognition.getClient(appContext).requestActivityTransitionUpdates(request, pendingIntent)
            logger.i(TAG, "registerTriggerActivityRecognition - requestActivityTransitionUpdates")
            return true
        } else {
            logger.w(TAG, "registerTriggerActivityRecognition - missing permission")
            return false
        }
    }

    private fun registerTriggerPeriodic(): Boolean {
        // Units:
        //  running (default)     ->  8*60*1000 = 480_000 L
        //  enhanced              ->  5*60*1000 = 300_000 L
        val intervalMs = if (enhancedMode) 5 * 60 * 1_000L else 8 * 60 * 1_000L

        val pendingIntent = createAlarmIntent()
        val alarmMgr = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // First fire one second from now.
        val startAt = SystemClock.elapsedRealtime() + 1_000L

        // Inexact so the system can batch it with other alarms. The interval is only approximate.
        // ELAPSED_REALTIME_WAKEUP ignores wall-clock changes and wakes the device.
        alarmMgr.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            startAt,
            intervalMs,
            pendingIntent,
        )

        logger.i(TAG, "registerTriggerPeriodic")
        return true
    }

    private fun registerTriggerSensorSigMotion(): Boolean {
        val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val significantMotionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)
        // The same listener instance must be passed to cancelTriggerSensor later, or the
        // registration cannot be removed.
        val triggerListener = triggerEventListener

        if (significantMotionSensor != null) {
            try {
                // Cancels any earlier registration first, so repeated initTriggers calls keep a
                // single request for this listener. If the cancel throws, this returns false and
                // the trigger is not added to initializedTriggers.
                sensorManager.cancelTriggerSensor(triggerListener, significantMotionSensor)
            } catch (e: IllegalArgumentException) {
                logger.e(TAG, "try cancelTriggerSensor fail", e)
                return false
            }
            sensorManager.requestTriggerSensor(triggerListener, significantMotionSensor)
            return true
        } else {
            logger.w(TAG, "registerTriggerSensorSigMotion - Sensor.TYPE_SIGNIFICANT_MOTION is null")
            return false
        }
    }

    /**
     * Unregisters the periodic trigger.
     */
    private fun unregisterPeriodicTrigger() {
        val alarmMgr = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = createAlarmIntent()
        alarmMgr.cancel(pendingIntent)
        pendingIntent.cancel()
        logger.i(TAG, "Periodic Alarm trigger has been unregistered")
    }

    /**
     * Unregisters the significant motion sensor trigger.
     */
    private fun unregisterSensorSigMotion() {
        val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION)?.let { significantMotionSensor ->
            sensorManager.cancelTriggerSensor(triggerEventListener, significantMotionSensor)
            logger.i(TAG, "Significant Motion trigger has been unregistered")
        }
    }

    private var triggerEventListener =
        object : TriggerEventListener() {
            // Significant motion is a one-shot sensor and disables itself after firing. Nothing
            // here re-arms it, so it fires at most once per registration.
            override fun onTrigger(event: TriggerEvent) {
                // On Android 14+, starting the health foreground service without these permissions
                // would fail. The start is skipped instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (!hasRequiredPermissions()) {
                        logger.w(TAG, "Permissions not granted. Cannot start OSTRecordingService.")
                        return
                    }
                }

                val intent =
                    Intent(
                        appContext,
                        OSTRecordingService::class.java,
                    )

                intent.putExtra(TRIGGER_TYPE, "SENSOR_SIG_MOTION")
                logger.i(TAG, "singleEvent - trigger ${intent.extras?.getString(TRIGGER_TYPE)}")
                appContext.startForegroundService(intent)
            }
        }

    /**
     * Handles a trigger event for the application.
     * This function is responsible for initiating background recording based on the given trigger.
     *
     * @param trigger The type of trigger that initiated this event.
     * @param launchForegroundService Indicates whether to launch a foreground service for the recording.
     *
     * Workflow:
     * 1. Log the trigger event.
     * 2. If the trigger is periodic and the [ftPeriodicTrigger] condition is not met, skip the event.
     * 3. Check the current state of the recorder using [backgroundRecordingService.recorderState].
     * 4. Based on the recorder's state, either initialize a new recording and run it or skip the event.
     */
    suspend fun blockingHandleTrigger(
        trigger: Trigger,
        launchForegroundService: Boolean,
    ) {
        val properties = mutableMapOf<String, Any>("trigger" to trigger.name)
        logger.d(TAG, "bg_trigger", properties)
        analytics.trackEvent("bg_trigger", properties, false)

        if (trigger == Trigger.PERIODIC) {
            if (!ftPeriodicTrigger()) {
                logger.w(TAG, "blockingHandleTrigger - abort - periodic is disabled")
                return
            }
        }
        // Timeouts in ms. Periodic, significant motion and QA use 30_000, or 60_000 in enhanced
        // mode. Activity recognition uses 60_000, or 120_000 in enhanced mode.
        var timeout: Long = if (enhancedMode) 60_000 else 30_000
        if (trigger == Trigger.ACTIVITY_RECOGNITION) {
            timeout =
                if (enhancedMode) {
                    2 * 60_000
                } else {
                    1 * 60_000
                }
        }

        // The lock is held for the whole blockingRun. Concurrent triggers therefore wait in turn
        // instead of both seeing an idle recorder and starting two recordings.
        mutex.withLock {
            // should recording start based on the state of the recorder?
            when (backgroundRecordingService.recorderState.value) {
                OSTRecorderState.RECORDING, OSTRecorderState.FINALIZING -> {
                    logger.i(
                        TAG,
                        "blockingHandleTrigger - abort - recording is already running",
                    )
                }

                OSTRecorderState.DONE, OSTRecorderState.INITIALIZED -> {
                    logger.i(TAG, "blockingHandleTrigger - launch recording by trigger ${trigger}")
                    // initialize() is called before building the session, each time a trigger is
                    // accepted.
                    backgroundRecordingService.initialize()

                    var session =
                        OSTRecordingSession(
                            activityType = OSTActivityType.WALK,
                            launchForegroundService = launchForegroundService,
                            trigger = trigger.value,
                            inapp = false,
                        )

                    backgroundRecordingService.blockingRun(session, timeout = timeout)
                }
            }
        }
    }

    /**
     * Starts a background recording by handling the [Trigger.QA] trigger
     * with a foreground service.
     */
    override suspend fun triggerBackgroundRecording() {
        // QA always goes through the state check below. It is never skipped by the periodic rule.
        blockingHandleTrigger(trigger = Trigger.QA, launchForegroundService = true)
    }

    /**
     * Initializes triggers for background service. Checks if required permissions are granted,
     * registers activity recognition, significant motion detection, and periodic triggers
     * based on SDK version and user's power settings.
     *
     * @return true if successful
     */
    fun initTriggers(): Boolean {
        val prmActivityRecognition =
            appContext.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val prmIgnoreBatteryOptimization: Boolean = powerManager.isIgnoringBatteryOptimizations(appContext.packageName)

        /**
         * Android 14 (Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
         * introduced stricter requirements for foreground services.
         */
        val canStartServiceFromBackground =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                hasRequiredPermissions()
            } else {
                true
            }

        // ACTIVITY RECOGNITION ====================
        if (hasRequiredPermissions()) {
            if (registerTriggerActivityRecognition()) {
                initializedTriggers += Trigger.ACTIVITY_RECOGNITION
            }
        } else {
            logger.w(TAG, "skipping trigger ${Trigger.ACTIVITY_RECOGNITION} - missing permission")
        }

        // SIGNIFICANT MOTION ====================
        // From Android 12 on, only used when battery optimizations are ignored
        val canUseSensorSigMotion =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                prmIgnoreBatteryOptimization
            } else {
                true
            }

        // Requires both conditions: the service can be started from the background, and battery
        // optimizations are ignored on Android 12+.
        if (canStartServiceFromBackground && (canUseSensorSigMotion)) {
            if (registerTriggerSensorSigMotion()) {
                initializedTriggers += Trigger.SENSOR_SIG_MOTION
            }
        } else {
            logger.w(TAG, "skipping trigger ${Trigger.SENSOR_SIG_MOTION} - android 12+ with battery restrictions")
        }

        // PERIODIC ====================

        val canRegisterPeriodicTrigger =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                prmIgnoreBatteryOptimization
            } else {
                true
            }
        // Every branch that does not register the alarm cancels it. An alarm left over from an
        // earlier call or mode cannot keep firing.
        if (canStartServiceFromBackground && ftPeriodicTrigger()) {
            if (canRegisterPeriodicTrigger) {
                if (registerTriggerPeriodic()) {
                    initializedTriggers += Trigger.PERIODIC
                }
            } else {
                logger.w(TAG, "skipping trigger ${Trigger.PERIODIC} - android 12+ with battery restrictions")
                // The alarm is cancelled here too, because an alarm registered before battery
                // restrictions applied would otherwise stay active.
                unregisterPeriodicTrigger()
            }
        } else {
            logger.d(TAG, "skipping trigger ${Trigger.PERIODIC} - config disabled")
            unregisterPeriodicTrigger()
        }

        // initializedTriggers is never cleared in this method. success and initializedTriggers
        // therefore include triggers registered by earlier calls since the last cancelTriggers.
        val properties =
            mutableMapOf<String, Any>(
                "prmActivityRecognition" to prmActivityRecognition,
                "hasRequiredPermissions" to hasRequiredPermissions(),
                "prmIgnoreBatteryOptimization" to prmIgnoreBatteryOptimization,
                "android_sdk_int" to Build.VERSION.SDK_INT,
                "enhancedMode" to enhancedMode,
                "success" to initializedTriggers.isNotEmpty(),
                "initializedTriggers" to initializedTriggers.map { it.name },
                "ftPeriodicTrigger" to ftPeriodicTrigger(),
            )
        logger.i(TAG, "bg_triggers_initialized", properties)
        analytics.trackEvent("bg_triggers_initialized", properties, false)
        // The state flow and the return value both come from initializedTriggers, so they always
        // agree.
        _isActivated.value = initializedTriggers.isNotEmpty()

        return isActivated()
    }

    /**
     * Cancels the registered triggers and clears the set of initialized triggers.
     */
    fun cancelTriggers() {
        // The set is cleared only after all three unregister calls, so activated becomes false
        // once no trigger is registered.
        unregisterActivityRecognition(appContext, logger)
        unregisterSensorSigMotion()
        unregisterPeriodicTrigger()
        initializedTriggers.clear()
        _isActivated.value = false
        logger.i(TAG, "All triggers have been canceled")
    }

    /**
     * Overrides enhanced mode in the OSTBackgroundManager.
     *
     * @param enhancedMode A Boolean flag indicating whether the enhanced mode should be enabled or not.
     */
    fun configure(enhancedMode: Boolean = false) {
        // Only stored here. Intervals and trigger selection change on the next initTriggers, and
        // timeouts change on the next handled trigger.
        this.enhancedMode = enhancedMode
    }

    /**
     * Checks whether at least one trigger has been initialized.
     *
     * @return boolean indicating whether any trigger is active.
     */
    fun isActivated() = initializedTriggers.isNotEmpty()

    /**
     * Determines whether the application has adequate permissions to initiate and run triggers.
     *
     * The function checks for the `ACTIVITY_RECOGNITION` and battery optimization settings,
     * adapting its requirements based on the SDK version.
     *
     * @return `true` if the app has adequate permissions, `false` otherwise.
     */
    fun enoughPermissions(): Boolean {
        val enoughPermissionsPermission =
            appContext.checkSelfPermission(
                Manifest.permission.ACTIVITY_RECOGNITION,
            ) ==
                PackageManager.PERMISSION_GRANTED
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val enoughPermissionsBattery = powerManager.isIgnoringBatteryOptimizations(appContext.packageName)

        // Below Q, ACTIVITY_RECOGNITION is not a runtime permission, so nothing is required. From
        // Q to 13 either condition is enough. From 14 on only the permission counts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return enoughPermissionsPermission || enoughPermissionsBattery
        } else {
            return enoughPermissionsPermission
        }
    }
}
