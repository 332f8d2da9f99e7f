/*
 * Writes a recording to disk as gzip-compressed JSON and wraps plain File checks for the
 * FileHandler contract. dumpFile creates the directory rootPath/child and names the file after
 * uuid. It then either copies a mock perception file from TestingUtils into place, or serializes
 * the five sensor lists through Gson after perceptionContents bundles them into one channel map.
 * The path it returns is what loadFile later turns back into a File.
 */
package co.quaneno.android.core.internal.utils.files

import android.content.Context

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTMockIMU
import co.quaneno.android.core.external.models.value
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.recorder.RecordingData
import co.quaneno.android.core.internal.utils.TestingUtils

import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPOutputStream

class FileHandlerImpl(
    val context: Context,
    val logger: OSTLogHandler
) : FileHandler, OSTCoreKoinComponent {
    /**
     * Puts each sensor list under a fixed channel name, and those names become the keys of the
     * channels object in the written JSON.
     */
    private fun perceptionContents(
        acceleration: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        gyro: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        rotation: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        pedometer: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        altimeter: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        startTime: Long
    ) : RecordingData.Companion.PerceptionContents {
        var data = HashMap<String, RecordingData.Companion.SensorEvents>()
        data.put("ACCELERATION", RecordingData.Companion.SensorEvents(acceleration))
        data.put("GYROSCOPE", RecordingData.Companion.SensorEvents(gyro))
        data.put("ROTATION", RecordingData.Companion.SensorEvents(rotation))
        data.put("STEP_COUNTER", RecordingData.Companion.SensorEvents(pedometer))
        data.put("ALTIMETER", RecordingData.Companion.SensorEvents(altimeter))

        // version is fixed at 10 whatever the input. length is measured at dump time,
        // not from the last sample: startTime 1000 and now 6000 gives 5000.
        return RecordingData.Companion.PerceptionContents(
            version = 10,
            startTime = startTime,
            length = System.currentTimeMillis() - startTime,
            channels = data
        )
    }

    /**
     * Output a JSON Lines .jsonl.gz file
     * JSON Lines feature one JSON Object per line and each line is separated by '\n'.
     */
    override fun dumpFile(
        rootPath: String,
        uuid: String,
        child: String,
        acceleration: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        gyro: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        rotation: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        pedometer: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        altimeter: ArrayList<RecordingData.Companion.MotionSensorEvent>,
        startTime: Long,
        samples: Long,
        mockIMU : OSTMockIMU?
    ): String {
        // The result of mkdirs is ignored, so an existing directory is simply reused; for example,
        // rootPath /data, child rec and uuid abc give /data/rec/abc.jsonl.gz.
        val fileDirectory = File(rootPath, child)
        fileDirectory.mkdirs()
        val file = File(fileDirectory, "$uuid.jsonl.gz")
        // A mock of NONE counts as no mock, so real sensor data is written.
        if (mockIMU != null && mockIMU != OSTMockIMU.NONE) {
            val mockPerceptionFile = TestingUtils.mockPerceptionFile(context, mockIMU.value())
            // Overwrite is true, so an earlier file with the same uuid is replaced.
            mockPerceptionFile.copyTo(file, true)
        } else {
            // FileOutputStream truncates any existing file, and use closes the writer, which
            // finishes the gzip stream; an unclosed stream would leave the file without its gzip
            // trailer.
            OutputStreamWriter(GZIPOutputStream(FileOutputStream(file))).use { writer ->
                Gson().toJson(
                    perceptionContents(
                        acceleration,
                        gyro,
                        rotation,
                        pedometer,
                        altimeter,
                        startTime
                    ),
                    writer
                )
            }
        }
        // This runs after the writer is closed, so file.length() is the compressed size on disk;
        // samples is only logged and never written into the file.
        logger.d(RecordingData.TAG, "dump - path=${file.path} - samples=${samples} - size=${file.length()}")
        return file.path
    }

    override fun fileExists(file: File): Boolean {
        return file.exists()
    }

    override fun isFileTooBig(file: File): Boolean {
        // The limit is 10 * 1024 * 1024 = 10485760 bytes, so a file of exactly that size is not
        // too big, and a missing file reports length 0.
        return file.length() > 10 * 1024 * 1024
    }

    override fun isNullOrBlank(path: String?): Boolean {
        // True for null, empty or whitespace-only paths.
        return path.isNullOrBlank()
    }

    override fun loadFile(dataPath: String): File {
        // Only builds a File object and does not check that the file exists; fileExists does that.
        return File(dataPath)
    }
}
