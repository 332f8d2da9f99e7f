/*
 * Gives the SDK its activity-recognition helpers: a permission check, the transition request to
 * subscribe with, readable labels for activity and transition codes, and removal of a
 * registration. getActivityTransitionRequest is the entry point for building a subscription and
 * delegates the transition list to getTransitions. Unregistering builds a PendingIntent aimed at
 * OSTRecordingService under OSTBackgroundManager.ACTIVITY_RECOGNITION_CODE, then removes updates
 * for it through the Play services client.
 */
package co.quaneno.android.core.internal.utils

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.services.OSTRecordingService
import co.quaneno.android.core.internal.monitoring.OSTBackgroundManager
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity

internal const val TAG = "ActivityRecognitionUtil"

/**
 * Returns null below API 29 (Q), where ACTIVITY_RECOGNITION is not a runtime permission, so
 * callers must choose their own fallback. KeepAliveManagerImpl maps null to false.
 */
internal fun activityRecognitionPermissionGranted(context: Context): Boolean? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED)
    } else null
}

internal fun getActivityTransitionRequest() = ActivityTransitionRequest(getTransitions())

/**
 * Builds eight entries, an ENTER and an EXIT for each of IN_VEHICLE, WALKING, ON_FOOT and RUNNING.
 * STILL is not subscribed here, though toActivityString has a label for it.
 */
private fun getTransitions(): List<ActivityTransition> {
    val transitions = mutableListOf<ActivityTransition>()

    transitions += ActivityTransition.Builder()
        .setActivityType(DetectedActivity.IN_VEHICLE)
        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
        .build()

    transitions += ActivityTransition.Builder()
        .setActivityType(DetectedActivity.IN_VEHICLE)
        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
        .build()

    transitions += ActivityTransition.Builder()
        .setActivityType(DetectedActivity.WALKING)
        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
        .build()

    transitions += ActivityTransition.Builder()
        .setActivityType(DetectedActivity.WALKING)
        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
        .build()

    transitions += ActivityTransition.Builder()
        .setActivityType(DetectedActivity.ON_FOOT)
        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
        .build()

    transitions += ActivityTransition.Builder()
        .setActivityType(DetectedActivity.ON_FOOT)
        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
        .build()

    transitions += ActivityTransition.Builder()
        .setActivityType(DetectedActivity.RUNNING)
        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
        .build()

    transitions += ActivityTransition.Builder()
        .setActivityType(DetectedActivity.RUNNING)
        .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
        .build()

    return transitions
}

/**
 * Only four codes get a label. Every other code, ON_FOOT included, becomes "UNKNOWN".
 */
internal fun Int.toActivityString() = when (this) {
    DetectedActivity.IN_VEHICLE -> "IN VEHICLE"
    DetectedActivity.WALKING -> "WALKING"
    DetectedActivity.STILL -> "STILL"
    DetectedActivity.RUNNING -> "RUNNING"
    else -> "UNKNOWN"
}

internal fun Int.toTransitionType() = when (this) {
    ActivityTransition.ACTIVITY_TRANSITION_ENTER -> "ENTER"
    ActivityTransition.ACTIVITY_TRANSITION_EXIT -> "EXIT"
    else -> "UNKNOWN"
}

internal fun unregisterActivityRecognition(appContext: Context, logger: OSTLogHandler) {
    val intent = Intent(appContext, OSTRecordingService::class.java)
    // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with the same request code and intent
    // before a new one is created. FLAG_MUTABLE allows the system to fill in the intent's extras.
    val pendingIntent = PendingIntent.getForegroundService(
        appContext, OSTBackgroundManager.ACTIVITY_RECOGNITION_CODE, intent,
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
    )
    // Without the permission nothing is removed or cancelled and nothing is logged. The
    // PendingIntent built above has still been created.
    if (ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        ActivityRecognition.getClient(appContext).removeActivityTransitionUpdates(pendingIntent)
        // Cancelling after removal stops the intent from being fired later by anything that still
        // holds it.
        pendingIntent.cancel()
        logger.i(TAG, "Activity Recognition trigger has been unregistered")
    }
}
