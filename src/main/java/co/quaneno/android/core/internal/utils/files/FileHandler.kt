/*
 * Declares file operations for recordings: writing five sensor channels to a file under a root
 * path and returning that file's path, checking whether a file exists or is too big, spotting
 * blank paths and turning a path back into a File.
 */
package co.quaneno.android.core.internal.utils.files

import co.quaneno.android.core.external.models.OSTMockIMU
import co.quaneno.android.core.internal.recorder.RecordingData

import java.io.File
import java.util.ArrayList

interface FileHandler {
    /**
     * mockIMU defaults to null, so callers may leave it out and get real sensor data written.
     */
    fun dumpFile(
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
        mockIMU : OSTMockIMU? = null
    ): String

    fun fileExists(file: File) : Boolean

    fun isFileTooBig(file: File) : Boolean

    fun isNullOrBlank(path: String?) : Boolean

    fun loadFile(dataPath: String) : File
}
