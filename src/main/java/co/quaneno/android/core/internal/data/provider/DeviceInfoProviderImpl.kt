package co.quaneno.android.core.internal.data.provider

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the device facts the SDK reports when it registers: app and OS versions, sensors,
 * granted permissions and the device id.
 */
class DeviceInfoProviderImpl : DeviceInfoProvider {
    override val version: String = "1.1.2-beta01-core"
    override val versionCode: Int = 10102
    override val manufacturer: String get() = Build.MANUFACTURER ?: ""
    override val model: String get() = Build.MODEL ?: ""
    override val sdkVersion: Int get() = Build.VERSION.SDK_INT
    override val localeLanguage: String get() = Locale.getDefault().language
    override val localeTimezone: String get() = TimeZone.getDefault().id

    override fun supportsAccelerometer(context: Context): Boolean = hasSensor(context, Sensor.TYPE_ACCELEROMETER)

    override fun supportsGyroscope(context: Context): Boolean = hasSensor(context, Sensor.TYPE_GYROSCOPE)

    override fun supportsPedometer(context: Context): Boolean = hasSensor(context, Sensor.TYPE_STEP_COUNTER)

    override fun permissionActivityRecognition(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            granted(context, Manifest.permission.ACTIVITY_RECOGNITION)

    override fun permissionAccessFineLocation(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun permissionIgnoreBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    private fun hasSensor(context: Context, type: Int): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return false
        return sensorManager.getDefaultSensor(type) != null
    }

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
