/*
 * Buffers one recording's sensor samples in memory, one list per channel, and hands them to
 * FileHandler.dumpFile. The first inertial event fixes the time reference: its event timestamp
 * becomes referenceTimeNs and the wall clock becomes startTime. Every stored t is milliseconds
 * since that event. Pedometer and altimeter events that arrive before it are dropped, and samples
 * counts appendInertial calls only.
 */
package co.quaneno.android.core.internal.recorder

import android.hardware.Sensor
import android.hardware.SensorEvent
import androidx.annotation.Keep
import co.quaneno.android.core.external.models.OSTMockIMU
import co.quaneno.android.core.internal.utils.files.FileHandler
import kotlin.math.roundToInt

class RecordingData(private val fileHandler: FileHandler) {

    companion object {
        val TAG: String = RecordingData::class.java.simpleName
        /**
         * Inertial values are rounded to three decimals: 0.12345 × 1000 = 123.45, which rounds to
         * 123 and gives 0.123.
         */
        private const val SCALE_FACTOR: Float = 1000.0f

        /**
         * This is one sample. Single-value channels leave y and z null, and w is set only for the
         * game rotation vector.
         */
        @Keep
        data class MotionSensorEvent(
            val t: Long,
            val x: Float,
            val y: Float? = null,
            val z: Float? = null,
            val w: Float? = null,
        )

        @Keep
        data class SensorEvents(val events: ArrayList<MotionSensorEvent> = arrayListOf())

        @Keep
        data class PerceptionContents(
            val version: Int,
            val startTime: Long,
            val length: Long,
            val channels: HashMap<String, SensorEvents> = hashMapOf(),
        )
    }

    /**
     * Zero means that no inertial event has arrived yet; every append checks this value.
     */
    private var referenceTimeNs: Long = 0L
    /**
     * The counter is incremented before the type check, so a call with an unexpected type is
     * counted even though it then throws.
     */
    private var samples: Long = 0L
    private var startTime: Long = 0L

    private val gyro = arrayListOf<MotionSensorEvent>()
    private val rotation = arrayListOf<MotionSensorEvent>()
    private val acceleration = arrayListOf<MotionSensorEvent>()
    val pedometer = arrayListOf<MotionSensorEvent>()
    private val altimeter = arrayListOf<MotionSensorEvent>()

    /**
     * t is in whole milliseconds from nanosecond timestamps: 1,250,000,000 with a reference of
     * 1,000,000,000 gives 250.
     */
    fun appendInertial(event: SensorEvent) {
        samples++

        if (referenceTimeNs == 0L) {
            referenceTimeNs = event.timestamp
            startTime = System.currentTimeMillis()
        }

        val buffer =
            MotionSensorEvent(
                t = (event.timestamp - referenceTimeNs) / 1_000_000,
                x =
                    (SCALE_FACTOR * event.values[0]).roundToInt() / SCALE_FACTOR,
                y =
                    (SCALE_FACTOR * event.values[1]).roundToInt() / SCALE_FACTOR,
                z =
                    (SCALE_FACTOR * event.values[2]).roundToInt() / SCALE_FACTOR,
                w =
                    if (event.sensor.type == Sensor.TYPE_GAME_ROTATION_VECTOR)
                        (SCALE_FACTOR * event.values[3]).roundToInt() / SCALE_FACTOR
                    else null,
            )

        when (event.sensor.type) {
            Sensor.TYPE_GYROSCOPE -> gyro.add(buffer)
            Sensor.TYPE_LINEAR_ACCELERATION -> acceleration.add(buffer)
            Sensor.TYPE_GAME_ROTATION_VECTOR -> rotation.add(buffer)
            else -> throw RuntimeException("appendInertial except to handle TYPE_LINEAR_ACCELERATION, TYPE_GYROSCOPE, TYPE_GAME_ROTATION_VECTOR only")
        }
    }

    /**
     * The cumulative step count is stored as received, without rounding; the session's step
     * difference is computed in RecorderImpl.
     */
    fun appendPedometer(
        event: SensorEvent,
    ) {
        if (event.sensor.type != Sensor.TYPE_STEP_COUNTER)
            throw RuntimeException("appendPedometer except to handle TYPE_STEP_COUNTER only")

        if (referenceTimeNs == 0L)
            return

        pedometer.add(
            MotionSensorEvent(
                t = (event.timestamp - referenceTimeNs) / 1_000_000,
                x = event.values[0],
            ),
        )
    }

    /**
     * The pressure reading, which Android reports in hPa, is divided by 10, so 1013.25 is stored
     * as 101.325. Unlike appendPedometer, this method does not check the sensor type.
     */
    fun appendAltimeter(
        event: SensorEvent,
    ) {
        if (referenceTimeNs == 0L)
            return
        altimeter.add(
            MotionSensorEvent(
                t = (event.timestamp - referenceTimeNs) / 1_000_000,
                x = event.values[0] / 10,
            ),
        )
    }

    /**
     * All five channels, startTime and the sample count go to FileHandler under the "inapp" label,
     * and the method returns FileHandler's result, which RecorderImpl stores as dataPath.
     */
    fun dumpFile(
        rootPath: String,
        uuid: String,
        mockImu: OSTMockIMU? = null,
    ): String {
        return fileHandler.dumpFile(rootPath, uuid, "inapp", acceleration, gyro, rotation, pedometer, altimeter, startTime, samples, mockImu)
    }
}
