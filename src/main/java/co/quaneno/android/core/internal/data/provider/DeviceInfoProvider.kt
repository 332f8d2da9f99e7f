/*
 * Supplies app version, device make and model, OS level, locale and a device id, plus
 * sensor-support and permission checks; the checks and the device id take a Context, while the
 * properties do not.
 */
package co.quaneno.android.core.internal.data.provider

import android.content.Context

interface DeviceInfoProvider {
    val version: String
    val versionCode: Int
    val manufacturer: String
    val model: String
    val sdkVersion: Int
    val localeLanguage: String
    val localeTimezone: String

    fun supportsAccelerometer(context: Context): Boolean
    fun supportsGyroscope(context: Context): Boolean
    fun supportsPedometer(context: Context): Boolean

    fun permissionActivityRecognition(context: Context): Boolean
    fun permissionAccessFineLocation(context: Context): Boolean
    fun permissionIgnoreBatteryOptimizations(context: Context): Boolean

    fun getDeviceId(context: Context): String
}
