/*
 * Groups motion sensor events into buckets and uploads each finished bucket for analysis. addEvent
 * turns sensor time into milliseconds since the first event and divides by the bucket size to get
 * a bucket id. When an event opens a new bucket, the previous id is handed to analyze. analyze
 * uploads on a background coroutine, stores and posts any result, then drops the bucket. addEvent
 * holds the instance lock, and the removal in analyze takes the same lock.
 */
package com.lorvorix.data.repository

import android.hardware.Sensor
import android.hardware.SensorEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvorix.data.entities.AposPerception
import com.lorvorix.data.entities.AposPerceptionMetadata
import com.lorvorix.data.entities.MotionDataEvent
import db.AppLog
import logging.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lorvorix.data.api.ApiService

class RealtimeAnalysisRepositoryImpl(
    private val apiService: ApiService
) : RealtimeAnalysisRepository {

    companion object {
        val TAG = "RealtimeAnalysisRepositoryImpl"

        /**
         * Bucket width in milliseconds, the unit normalizeTime returns.
         */
        const val DEFAULT_BUCKET_SIZE = 10_000
    }

    init {
        DebugLog.d(TAG, "init")
    }

    private val bucketSize = DEFAULT_BUCKET_SIZE
    /**
     * Zero means no event yet; the first call to normalizeTime sets this and firstEpoch together.
     */
    private var firstSensorTimestamp = 0L
    private var firstEpoch = 0L
    private var lastSensorTimestamp = 0L

    /**
     * Raw data per bucket id, filled by addEvent and emptied by analyze.
     */
    private val rawData: HashMap<Long, AposPerception> = hashMapOf()
    /**
     * Every successful result in arrival order; getLastAnalysis reads the newest.
     */
    private val analysis = arrayListOf<RealtimeAnalysisResult>()

    // observable
    private val _res: MutableLiveData<RealtimeAnalysisResult> = MutableLiveData<RealtimeAnalysisResult>()

    /**
     * Uploads the sensor data of a bucket for analysis and publishes the result.
     */
    private fun analyze(bucketId: Long? = null) {
        // Without an id, the current bucket comes from wall time since the first event, e.g.
        // 25,000 ms later gives 25,000 / 10,000 = bucket 2.
        val bucketId = bucketId ?: ((System.currentTimeMillis() - firstEpoch) / bucketSize)
        DebugLog.d(TAG, "analyze - bucketId=$bucketId")
        val currData = rawData[bucketId]
        if (currData == null) {
            AppLog.e(TAG, "bucketId not exists in local db")
            return
        }

        // The upload runs off the caller's thread, in a new scope for each call.
        CoroutineScope(Dispatchers.Default).launch {
            val result = try {
                analyzeChunk(currData)
            } catch (e: Exception) {
                AppLog.e(TAG, "analyze - error - ${e.message}")
                null
            }
            if (result != null) {
                AppLog.d(TAG, "analyze - success")
                analysis.add(result)
                _res.postValue(result)
            }
            // The bucket is dropped whether or not analysis succeeded, so a failed bucket is not
            // retried.
            synchronized(this@RealtimeAnalysisRepositoryImpl) {
                rawData.remove(bucketId)
            }
        }
    }

    /**
     * analyzeChunk means upload data
     */
    private suspend fun analyzeChunk(data: AposPerception): RealtimeAnalysisResult? {
        DebugLog.d(
            TAG,
            "uploadData - start=${data.metadata.startEpoch} - end=${data.metadata.endEpoch}"
        )
        val response = apiService.analyzePerception(data)
        if (response.isSuccessful) {
            response.body()?.let {
                DebugLog.d(
                    TAG,
                    "uploadData - success - steps=${it.steps} - parameters=${it.parameters}"
                )
                // A body with success false gives null; cadence is read from the "cadence" entry
                // of parameters as a Number.
                return if (it.success) {
                    RealtimeAnalysisResult(
                        data.metadata.startEpoch,
                        data.metadata.endEpoch,
                        it.steps,
                        it.parameters["cadence"] as Number?
                    )
                } else {
                    null
                }
            }
        }
        // Reached on an unsuccessful response or a null body.
        AppLog.e(TAG, "uploadData - error - code=${response.code()}")
        return null
    }

    private fun normalizeTime(sensorTime: Long): Long {
        lastSensorTimestamp = sensorTime
        if (firstSensorTimestamp == 0L) {
            firstSensorTimestamp = sensorTime
            firstEpoch = System.currentTimeMillis()
        }

        // Sensor timestamps are nanoseconds, so 2,500,000,000 ns after the first event becomes
        // 2,500 ms, which falls in bucket 0.
        return ((sensorTime - firstSensorTimestamp) / 1000000)
    }

    @Synchronized
    override fun addEvent(event: SensorEvent) {
        val t = event.values[0]
        val x = event.values[1]
        val y = event.values[2]
        val event1 = MotionDataEvent(normalizeTime(event.timestamp), t, x, y, null)
        // Only the game rotation vector supplies a fourth value, stored in w.
        if (event.sensor.type == Sensor.TYPE_GAME_ROTATION_VECTOR) {
            event1.w = event.values[3]
        }
        // Integer division by bucketSize gives the bucket id.
        val bucketId = event1.t / bucketSize

        if (!rawData.containsKey(bucketId)) {
            rawData.put(
                bucketId,
                AposPerception(
                    AposPerceptionMetadata(
                        startEpoch = System.currentTimeMillis()
                    )
                )
            )
            DebugLog.d(TAG, "bucket created - bucketId=$bucketId")
            // A new id closes the one before it; bucket 0 has none, and if an id was skipped,
            // analyze only logs that the bucket is missing.
            val prevBucketId = bucketId - 1
            if (bucketId > 0) {
                DebugLog.d(TAG, "analyze prev bucket")
                analyze(prevBucketId)
            }
        }

        rawData[bucketId]?.also {
            // Updated on each event, so it ends up as the wall time of the bucket's last event.
            it.metadata.endEpoch = System.currentTimeMillis()
            // Other sensor types still create or extend a bucket but add no samples.
            when (event.sensor.type) {
                Sensor.TYPE_LINEAR_ACCELERATION -> it.ACCELERATION.add(event1)
                Sensor.TYPE_GYROSCOPE -> it.GYROSCOPE.add(event1)
                Sensor.TYPE_GAME_ROTATION_VECTOR -> it.ROTATION.add(event1)
            }
        }
    }

    override fun getLastAnalysis(): RealtimeAnalysisResult? {
        if (analysis.isNotEmpty()) {
            return analysis.last()
        }
        return null
    }

    override fun getLiveAnalysis(): LiveData<RealtimeAnalysisResult> {
        return _res
    }
}
