/*
 * Holds SDK settings in one data class whose every property has a default, so calling the
 * constructor with no arguments yields a complete configuration.
 */
package co.quaneno.android.core.external.models.sdkOut

import co.quaneno.android.core.external.models.OSTMonitoringIntensity
import co.quaneno.android.core.external.services.OSTAnalytics
import co.quaneno.android.core.internal.data.syncer.OSTSyncConfigurations

/**
 * Only mockIMU and collectPedometer are val, fixed at construction or changed through copy; the
 * other twelve can be reassigned on the same instance, and equals and copy cover all fourteen.
 */
data class OSTSdkConfiguration(
    var userAttributes: OSTUserAttributes? = null,
    var analyticsHandler: OSTAnalytics? = null,
    var additionalConfigurations: Map<String, Any>? = null,
    var remoteDataRetentionPeriodHours: Int = -1,
    var incognitoUserProfile: Boolean = false,
    var sendAnalyticsData: Boolean = true,
    var syncConfigurations: OSTSyncConfigurations = OSTSyncConfigurations.Balanced,
    var enableMonitoringFeature: Boolean = true,
    var monitoringNotificationConfig: NotificationConfig? = null,
    var monitoringIntensity: OSTMonitoringIntensity = OSTMonitoringIntensity.Enhanced,
    var recorderNotificationConfig: NotificationConfig? = null,
    var recorderCollectGeoLocation: Boolean = false,
    val mockIMU: Boolean = false,
    val collectPedometer: Boolean = true
)
