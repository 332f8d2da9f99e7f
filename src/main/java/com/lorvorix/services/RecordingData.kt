/*
 * Buffers Android sensor events in memory as per-channel lists of MotionSensorEvent, timestamped
 * in milliseconds relative to the first inertial event, then writes them as one gzip-compressed
 * JSON document. appendInertial must receive an event first: it sets the reference time and
 * wall-clock start, and altimeter and pedometer events arriving earlier are dropped. dump wraps
 * the live lists without copying them, and dumpFile serializes that result with Gson.
 */
package com.lorvorix.services

import android.hardware.Sensor
import android.hardware.SensorEvent

import androidx.annotation.Keep

import com.lorvorix.utils.CelloLog
import com.google.gson.Gson

import java.io.File
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream

import kotlin.math.roundToInt

class RecordingData {
    companion object {
        private const val SCALE_FACTOR = 1000f
        val TAG = "RecordingData"

        @Keep
        data class MotionSensorEvent(
            val t: Long,
            val x: Float,
            val y: Float? = null,
            val z: Float? = null,
            val w: Float? = null,
        )

        @Keep
        data class PerceptionChannelOut(
            val events: ArrayList<MotionSensorEvent> = ArrayList()
        )

        @Keep
        data class PerceptionOut(
            val version: Int,
            val startTime: Long,
            val length: Long,
            val channels: HashMap<String, PerceptionChannelOut> = HashMap(),
            val metaData: Map<String, Any> = HashMap(),
        )
    }

    init {
        CelloLog.d(TAG,"init")
    }

    /**
     * samples counts inertial calls only, for the dump log; referenceTimeNs holds the sensor clock
     * of the first inertial event and stays zero until then.
     */
    private var samples: Long = 0
    private var referenceTimeNs: Long = 0
    private var startTime: Long = 0

    val gyro = arrayListOf<MotionSensorEvent>()
    val rotation = arrayListOf<MotionSensorEvent>()
    val acceleration = arrayListOf<MotionSensorEvent>()
    val pedometer = arrayListOf<MotionSensorEvent>()
    val altimeter= arrayListOf<MotionSensorEvent>()

    fun appendAltimeter(event: SensorEvent) {
        if (referenceTimeNs == 0L) return // no reference to compute relative datetime
        // Pressure in hPa is divided by 10, giving kPa, and stored in x. Example: 1013.2 hPa
        // becomes 101.32.
        val hPa = event.values[0]
        val timeFromStartMillis = (event.timestamp - referenceTimeNs) / 1_000_000
        altimeter.add(MotionSensorEvent(timeFromStartMillis, hPa / 10))
    }

    fun appendInertial(event: SensorEvent) {
        samples++

        if (referenceTimeNs == 0L) {
            referenceTimeNs = event.timestamp
            startTime = System.currentTimeMillis()
        }

        // Values are rounded to three decimals: 1.23456 becomes 1234.56, rounds to 1235, then
        // 1.235. Time example: a timestamp of 2_500_000_000 ns with reference 1_000_000_000 gives
        // 1500 ms. w is read only for game rotation, whose events carry a fourth value.
        val pos = MotionSensorEvent(
            t = (event.timestamp - referenceTimeNs) / 1_000_000,
            x = (SCALE_FACTOR * event.values[0]).roundToInt() / SCALE_FACTOR,
            y = (SCALE_FACTOR * event.values[1]).roundToInt() / SCALE_FACTOR,
            z = (SCALE_FACTOR * event.values[2]).roundToInt() / SCALE_FACTOR,
            w = if (event.sensor.type == Sensor.TYPE_GAME_ROTATION_VECTOR) (SCALE_FACTOR * event.values[3]).roundToInt() / SCALE_FACTOR else null,
        )
        when (event.sensor.type) {
            Sensor.TYPE_LINEAR_ACCELERATION -> {
                acceleration.add(pos)
            }
            Sensor.TYPE_GAME_ROTATION_VECTOR -> {
                rotation.add(pos)
            }
            Sensor.TYPE_GYROSCOPE -> {
                gyro.add(pos)
            }
            else -> throw RuntimeException("appendInertial except to handle TYPE_LINEAR_ACCELERATION, TYPE_GYROSCOPE, TYPE_GAME_ROTATION_VECTOR only")
        }

    }

    fun appendPedometer(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_STEP_COUNTER) {
            throw RuntimeException("appendPedometer except to handle TYPE_STEP_COUNTER only")
        }
        if (referenceTimeNs == 0L) return // no reference to compute relative datetime
        // The step counter total since boot is stored as is, not as a difference from the first
        // reading.
        val stepsFromBoot = event.values[0]
        val timeFromStartMillis = (event.timestamp - referenceTimeNs) / 1_000_000
        pedometer.add(MotionSensorEvent(timeFromStartMillis, stepsFromBoot))
    }

    fun dump(additionalData: Map<String, Any>): PerceptionOut {
        // length is wall-clock milliseconds from the first inertial event to this call.
        return PerceptionOut(10, startTime, System.currentTimeMillis() - startTime,
            channels = HashMap(mapOf(
                "ACCELERATION" to PerceptionChannelOut(acceleration),
                "GYROSCOPE" to PerceptionChannelOut(gyro),
                "ROTATION" to PerceptionChannelOut(rotation),
                "STEP_COUNTER" to PerceptionChannelOut(pedometer),
                "ALTIMETER" to PerceptionChannelOut(altimeter),
            )), metaData = additionalData)
    }

    fun dumpFile(rootPath: String, uuid: String,additionalData: Map<String, Any> = emptyMap()):String {
        // toMap copies the caller's map, so changes the caller makes to it afterwards do not reach
        // the dump.
        val finalData = additionalData.toMap()
        val rootFile = File(rootPath, "inapp")
        rootFile.mkdirs()
        val dumpFile = File(rootFile, "${uuid}.jsonl.gz")

        // use closes the writer, which finishes the gzip stream; the file length logged below is
        // complete only after that. An existing file with the same uuid is overwritten.
        OutputStreamWriter(GZIPOutputStream(dumpFile.outputStream())).use {
            val gson = Gson()

            gson.toJson(dump(finalData), it)
        }
        CelloLog.d(TAG, "dump - path=${dumpFile.path} - samples=${samples} - size=${dumpFile.length()}")
       return dumpFile.path

    }
}
