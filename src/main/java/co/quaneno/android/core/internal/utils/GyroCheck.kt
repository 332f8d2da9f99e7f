package co.quaneno.android.core.internal.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Tells whether the device has the gyroscope the SDK's recordings need.
 */
class GyroCheck(private val context: Context) {
    fun hasGyroscope(): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return false
        return sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null
    }
}
