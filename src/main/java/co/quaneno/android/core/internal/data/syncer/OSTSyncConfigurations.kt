/*
 * Declares the serializable sync settings: three fixed presets, Balanced, Enhanced and Efficient,
 * plus a Custom variant that carries its own interval, time unit and power or Wi-Fi requirements.
 */
package co.quaneno.android.core.internal.data.syncer

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
sealed interface OSTSyncConfigurations {
    @Serializable
    data object Balanced: OSTSyncConfigurations
    @Serializable
    data object Enhanced: OSTSyncConfigurations
    @Serializable
    data object Efficient: OSTSyncConfigurations
    @Serializable
    data class Custom(val interval: Long, val timeUnit: TimeUnit, val requirePowerLink: Boolean, val requireWifi: Boolean): OSTSyncConfigurations
}
