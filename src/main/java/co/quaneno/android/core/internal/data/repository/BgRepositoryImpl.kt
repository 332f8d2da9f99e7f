/*
 * Keeps background recording samples and analyzed background records in step between the local
 * store and the remote service. Samples enter through storeSample. syncCollectedData lists them,
 * and uploadSample checks and uploads each unsent one, deleting it locally once the upload
 * succeeds. Analyzed results flow the other way: getAnalyzedResults pages through the remote list,
 * inserts each record locally and then saves a sync time in preferences, so the next pull asks
 * only for later changes. Aggregated reads group the stored records into time windows, hourly when
 * no window is given.
 */
package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.OSTAggregatedBackgroundRecord
import co.quaneno.android.core.external.models.aggregate.TimeRangeSlicer
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.internal.aggregation.aggregateSamplesByTimePeriod
import co.quaneno.android.core.internal.data.datasources.local.LocalDataSource
import co.quaneno.android.core.internal.data.datasources.remote.RemoteDataSource
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.UploadResult
import co.quaneno.android.core.internal.data.domain.BgSample
import co.quaneno.android.core.internal.data.domain.toDomainModel
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.utils.PreferenceManager
import co.quaneno.android.core.internal.utils.files.FileHandler
import co.quaneno.android.core.internal.utils.toDateString
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.TimeZone

internal class BgRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val preferenceManager: PreferenceManager,
    private val logger: OSTLogHandler,
    private val analytics: OSTAnalyticsHandler,
    private val fileProvider: FileHandler,
) : BgRepository, OSTCoreKoinComponent {

    /**
     * When the request or its window is null the records are grouped by hour; a null request also
     * reads every stored record.
     */
    override suspend fun aggregatedBackgroundRecords(request: AggregatedTimedDataRequest?): List<OSTAggregatedBackgroundRecord> {
        return localDataSource.getBackgroundRecords(request)
            .aggregateSamplesByTimePeriod(request?.window ?: TimeRangeSlicer.HOUR)
    }

    override suspend fun backgroundRecords(): List<OSTBackgroundRecord> =
        localDataSource.getBackgroundRecords(null)

    override suspend fun clear() = localDataSource.clearLocalBackgroundData()

    /**
     * Pages of up to 1000 records are asked for in ascending order, and the loop goes on while a
     * response carries a next cursor. A failed page returns early without saving the sync time, so
     * records already inserted from earlier pages are fetched again on the next call.
     */
    override suspend fun getAnalyzedResults() {
        var hasMore: Boolean
        var cursor: String? = null
        var initialRun = true
        // Taken before the first page is asked for, so a record modified while the pages are read
        // is asked for again on the next pull.
        val sync = System.currentTimeMillis()
        do {
            // This is read on every page but only sent on the first one, while initialRun is still
            // true.
            val lastUpdate = preferenceManager.lastBgResultSync
                .toDateString(TimeZone.getTimeZone("UTC"))
            logger.d(TAG, "pull analyzed results: lastUpdate $lastUpdate")
            // only the first page is filtered by the last sync time; later pages follow the cursor
            val response = remoteDataSource.getBackgroundWalks(
                limit = 1000,
                nextCursor = cursor,
                modifiedAfter = if(initialRun) lastUpdate else null,
                descending = false
            )
            when(response) {
                is ApiResponse.Failure -> {
                    logger.w(TAG, "pull analyzed results failed ${response.error}")
                    return
                }
                is ApiResponse.Success -> {
                    logger.i(TAG, "pull analyzed results success - records: ${response.value.results.size}")
                    response.value.results.forEach {
                        // A record that fails to insert ends the pull before the sync time is
                        // saved, so the next call asks again from the same point.
                        try {
                            localDataSource.insertBackgroundRecord(it.toDomainModel())
                        } catch (e: Exception) {
                            logger.e(TAG, "error inserting background record: ${e.message}", e)
                            return
                        }
                    }
                    cursor = response.value.nextCursor
                    // hasMore is only set in this branch, but the failure branch returns, so it is
                    // always set before the loop condition runs.
                    hasMore = response.value.nextCursor != null
                    initialRun = false
                }
            }
        } while (hasMore)
        logger.i(TAG, "pull analyzed results finish: ${sync.toDateString(dateFormat = "yyyy-MM-dd")}")
        // This is reached only when every page and every insert succeeded.
        preferenceManager.lastBgResultSync = sync
    }

    override suspend fun getSamples(): List<BgSample> {
        return localDataSource.getRawBgSamples()
    }

    override suspend fun getSamplesFlow(): Flow<List<BgSample>> {
        return localDataSource.getRawBgSamplesFlow()
    }

    override suspend fun storeSample(recordingSession: OSTRecordingSession) {
        // A null seconds or trigger is stored as 0, and the epoch-millisecond timestamp becomes a
        // Date. The null uploadTime is what makes syncCollectedData treat the sample as not yet
        // uploaded.
        val dataSample = BgSample(
            uuid = recordingSession.uuid,
            activityName = recordingSession.activityType.displayName,
            timestamp = Calendar.getInstance().apply { timeInMillis = recordingSession.timestamp }.time,
            seconds = recordingSession.seconds ?: 0,
            pedometer = recordingSession.pedometer,
            trigger = recordingSession.trigger ?: 0,
            dataPath = recordingSession.dataPath,
            uploadTime = null,
        )
        localDataSource.insertBgSample(dataSample)
        // This is the time of storing, not the recording's own timestamp.
        preferenceManager.lastBgSampleCollected = System.currentTimeMillis()
        logger.i(TAG, "bg sample stored", mapOf("uuid" to recordingSession.uuid))
    }

    override suspend fun syncCollectedData() {
        logger.d(TAG, "sync collected data")
        // The work runs from this single snapshot. Samples that have an uploadTime are deleted,
        // and the rest are uploaded one at a time in list order.
        val samples = localDataSource.getRawBgSamples()
        // delete synced samples
        samples.filter { it.uploadTime != null }.forEach {
            localDataSource.deleteSample(it.uuid)
        }
        // sync not synced samples
        val unsyncedSamples = samples.filter { it.uploadTime == null }
        logger.i(TAG, "sync collected data - pending samples: ${unsyncedSamples.size}")
        // uploadSample deletes a sample only on success. A sample that fails or is skipped stays
        // stored with a null uploadTime and is listed again on the next sync.
        unsyncedSamples.forEach { bgSample ->
            uploadSample(bgSample.uuid)
        }
    }

    override suspend fun uploadSample(uuid: String) {
        logger.d(TAG, "uploading bg sample", mapOf("uuid" to uuid))
        // A sample no longer stored, for example deleted since it was listed, has nothing to upload.
        val sample = localDataSource.getSample(uuid) ?: return

        // The checks run in order: blank path, missing path on load, missing file, oversized file.
        // Each one logs and returns without deleting, so the sample stays pending.
        if(fileProvider.isNullOrBlank(sample.dataPath)) {
            logger.e(
                TAG,
                "upload abort - dataPath is null or blank",
                FileNotFoundException("upload abort - dataPath is null or blank"),
                mapOf("uuid" to uuid)
            )
            return
        }

        val file = try {
            loadFile(sample.dataPath!!)
        } catch (e: FileNotFoundException) {
            logger.e(TAG, "upload abort - FileNotFoundException", e, mapOf("uuid" to uuid))
            return
        }

        if(!fileProvider.fileExists(file)) {
            logger.e(
                TAG,
                "upload abort - file not exists",
                FileNotFoundException("upload abort - file not exists"),
                mapOf("uuid" to uuid)
            )
            return
        }

        if(fileProvider.isFileTooBig(file)){
            logger.e(
                TAG,
                "upload abort - unreasonable file size",
                Exception("upload abort - unreasonable file size"),
                mapOf("uuid" to uuid)
            )
            return
        }

        val uploadResult = remoteDataSource.uploadBgSample(uuid, sample, file)
        // The event is sent for every attempt that reaches the remote call. It carries a success
        // flag and the result's string form as the error, including on success.
        analytics.trackEvent("bg_upload_result", mapOf("sample_uuid" to uuid, "success" to (uploadResult == UploadResult.Success), "error" to uploadResult.toString()), external = false)
        if(uploadResult != UploadResult.Success) {
            logger.w(TAG, "upload failed", mapOf("uuid" to uuid, "error" to uploadResult.toString()))
            return
        } else {
            logger.i(TAG, "upload success", mapOf("uuid" to uuid))
            preferenceManager.lastBgUploadSync = System.currentTimeMillis()
            // The local copy is removed only after a successful upload, right after
            // lastBgUploadSync is updated.
            localDataSource.deleteSample(uuid)
        }
    }

    /**
     * A FileNotFoundException thrown here is caught in uploadSample and ends that upload.
     */
    private fun loadFile(dataPath: String): File = fileProvider.loadFile(dataPath)

    companion object {
        val TAG = "BgRepositoryImpl"
    }
}
