package co.quaneno.android.core.external.models.sdkOut

/**
 * Configuration used to establish the message presented in notifications
 */
data class NotificationConfig(var title: String, var text: String? = null, var icon: Int)
