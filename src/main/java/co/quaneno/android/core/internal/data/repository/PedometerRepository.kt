/*
 * Counts steps from the cumulative step counter sensor. After register attaches the listener, each
 * reading is compared with the last count and timestamp kept in PreferenceManager, so the baseline
 * outlives this object. A first reading, or the first one after a counter drop, only sets the
 * baseline. Later readings are logged, and the baseline is advanced, once enough steps and time
 * have built up. The unregister method detaches the same listener.
 */
package co.quaneno.android.core.internal.data.repository

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.utils.PreferenceManager

/**
 * Pedometer repository maintains step counting using TYPE_STEP_COUNTER sensor
 */
internal class PedometerRepository(
    context: Context,
    private val preferenceManager: PreferenceManager,
    private val logger: OSTLogHandler
) {
    private val sensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type != Sensor.TYPE_STEP_COUNTER) {
                return
            }
            // values[0] is a running total, so only the difference from the stored baseline counts
            // as new steps.
            val sensorSteps = event.values[0].toLong()

            val lastSensorSteps = preferenceManager.lastStepCount
            val lastTimestamp = preferenceManager.lastStepCountTimestamp

            // Initial step when listener is attached for the first time
            if (lastSensorSteps == 0f) {
                preferenceManager.lastStepCount = event.values[0]
                preferenceManager.lastStepCountTimestamp = event.timestamp
                return
            }

            // When step count reboots, steps will start counting from 0
            // To avoid negative numbers let's bypass this change
            if (event.values[0] < lastSensorSteps) {
                // Storing 0f sends the next reading into the baseline branch above, so counting
                // resumes from the new, lower total.
                preferenceManager.lastStepCount = 0f
                preferenceManager.lastStepCountTimestamp = 0L
                return
            }

            val steps = sensorSteps - lastSensorSteps
            // Event timestamps are in nanoseconds, and integer division keeps whole seconds, e.g.
            // a 45.9 s gap gives 45.
            val duration = (event.timestamp - lastTimestamp) / 1_000_000_000

            // Only record once at least 10 steps over at least 30 seconds have accumulated
            if (steps < 10 || duration < 30) {
                // The baseline is left unchanged here, so small gains add up: from a baseline of
                // 100, a reading of 105 is skipped, but a later reading of 115 arriving 40 s after
                // the baseline counts as 15 steps.
                return
            }

            preferenceManager.lastStepCount = event.values[0]
            preferenceManager.lastStepCountTimestamp = event.timestamp

            logger.i(
                TAG, "pedometer steps", mapOf(
                    "steps" to steps,
                    "duration_seconds" to duration,
                    "prev_timestamp" to lastTimestamp,
                    "current_timestamp" to event.timestamp
                )
            )
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    fun register() {
        if (sensor != null) {
            // The boolean result is only logged, and nothing retries if registration fails.
            val result = sensorManager.registerListener(
                listener,
                sensor,
                SensorManager.SENSOR_DELAY_UI
            )
            logger.d(
                TAG,
                "Step counter sensor activated",
                mapOf("supportedAndEnabled" to result)
            )
        } else {
            logger.d(TAG, "Step counter sensor is not present on this device")
        }
    }

    fun unregister() {
        sensorManager.unregisterListener(listener)
    }

    companion object {
        const val TAG = "PedometerRepository"
    }
}
