/*
 * Registers one listener with Android's sensor service for linear acceleration, game rotation
 * vector, gyroscope and pressure at the same sampling period. It adds the step counter at
 * SENSOR_DELAY_NORMAL only when the device declares that feature. unregister detaches the listener
 * from every sensor it was registered for.
 */
package co.quaneno.android.core.internal.recorder

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEventListener

internal class SensorManagerImpl(private val context: Context) : SensorManager {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE)
        as android.hardware.SensorManager

    override fun register(mListener: SensorEventListener) {
        // 1,000,000 / 100 = 10,000 µs, which requests about 100 Hz; Android treats the period as a
        // hint and may deliver events faster or slower.
        val delayMicroseconds = 1000000 / 100
        sensorManager.registerListener(
            mListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            delayMicroseconds,
        )
        sensorManager.registerListener(
            mListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
            delayMicroseconds,
        )
        sensorManager.registerListener(
            mListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
            delayMicroseconds,
        )
        sensorManager.registerListener(
            mListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE),
            delayMicroseconds,
        )
        // The step counter is the only sensor gated on a declared system feature.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) {
            sensorManager.registerListener(
                mListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                android.hardware.SensorManager.SENSOR_DELAY_NORMAL,
            )
        }
    }

    /**
     * unregisterListener without a sensor argument removes the listener from all sensors at once.
     */
    override fun unregister(mListener: SensorEventListener) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE)
            as android.hardware.SensorManager

        sensorManager.unregisterListener(mListener)
    }
}
