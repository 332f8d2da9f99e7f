/*
 * Process-wide mutable holder for two nullable notification configs, one for in-app recording and
 * one for background recording, both unset until assigned.
 */
package co.quaneno.android.core.external.models

import co.quaneno.android.core.external.models.sdkOut.NotificationConfig

object OSTNotificationSettings {
	var inAppRecordingNotificationConfig: NotificationConfig? = null
	var backgroundRecordingNotificationConfig: NotificationConfig? = null
}
