/*
 * Sends a periodic health report. It first refreshes device info through AuthRepository, then
 * logs, then tracks an "sdk_keep_alive" event. The event describes the OS level, whether
 * background monitoring was requested and activated, and, where the API allows, the activity
 * permission and the app standby bucket. If updateDeviceInfo throws, the exception leaves
 * sendKeepAliveSignal and no event is tracked.
 */
package co.quaneno.android.core.internal.utils

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.internal.data.repository.AuthRepository
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.monitoring.OSTBackgroundManager

internal class KeepAliveManagerImpl(
    private val appContext: Context,
    private val authRepo: AuthRepository,
    private val logger: OSTLogHandler,
    private val bgManager: OSTBackgroundManager,
    private val preferenceManager: PreferenceManager,
    private val analytics: OSTAnalyticsHandler,
) : KeepAliveManager, OSTCoreKoinComponent {

    override suspend fun sendKeepAliveSignal() {
        authRepo.updateDeviceInfo()
        logger.i(TAG, "keep_alive")
        val apiLevel = Build.VERSION.SDK_INT
        val trackingMap = mutableMapOf<String, Any>(
            "android_os_version" to apiLevel,
            "sdk_bg_registration_requested" to preferenceManager.registerBackgroundMonitoring,
            "sdk_bg_initialized" to bgManager.isActivated(),
        )
        // The key is added only on API 29 and above, where the permission check cannot return
        // null. The elvis only satisfies the nullable type.
        if (apiLevel >= Build.VERSION_CODES.Q) {
            trackingMap["permission_activity_recognition"] =
                activityRecognitionPermissionGranted(appContext) ?: false
        }
        // appStandbyBucket exists from API 28. The bucket is reported as its raw integer.
        if (apiLevel >= Build.VERSION_CODES.P) {
            val usageStatsManager = appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            trackingMap["app_standby_bucket"] = usageStatsManager.appStandbyBucket
        }
        // external = true also forwards this event to the external analytics handler.
        analytics.trackEvent("sdk_keep_alive", properties = trackingMap, external = true)
    }

    companion object {
        /**
         * Inside this class, this TAG takes precedence over the top-level TAG of the same name, so
         * logs are tagged "KeepAliveManagerImpl".
         */
        private const val TAG = "KeepAliveManagerImpl"
    }
}
