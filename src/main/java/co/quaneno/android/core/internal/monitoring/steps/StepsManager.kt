package co.quaneno.android.core.internal.monitoring.steps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.data.datasources.local.LocalDataSource
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseStepData
import co.quaneno.android.core.internal.utils.PreferenceManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.fitness.FitnessLocal
import com.google.android.gms.fitness.request.LocalDataReadRequest
import com.google.android.gms.fitness.data.LocalDataType
import com.google.android.gms.fitness.data.LocalDataSet
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await

/**
 * Object responsible for managing step data via Google Fit Local Recording API
 * Also, fetches aggregate step delta data.
 */
internal object StepsManager {

    /**
     * Called when successfully subscribing to Recording API
     */
    private fun subscribeSuccess(log: OSTLogHandler, callback: (Boolean?) -> Unit, @Suppress("UNUSED_PARAMETER") void: Void?) {
        log.i(TAG, "Successfully subscribed to Recording API")
        callback(true)
    }

    /**
     * Called when failed to subscribe to Recording API
     */
    private fun subscribeFailure(log: OSTLogHandler, callback: (Boolean?) -> Unit, exception: Exception) {
        log.w(TAG, "There was a problem subscribing to Recording API: ${exception.message}.")
        callback(false)
    }

    /**
     * Called when successfully unsubscribed from Recording API.
     */
    private fun unsubscribeSuccess(log: OSTLogHandler, callback: (Boolean?) -> Unit, @Suppress("UNUSED_PARAMETER") exception: Void?) {
        log.d(TAG, "Successfully unsubscribed from Recording API")
        callback(true)
    }

    /**
     * Called when failed to unsubscribe from Recording API.
     */
    private fun unsubscribeFailure(log: OSTLogHandler, callback: (Boolean?) -> Unit, exception: Exception) {
        log.d(TAG, "There was a problem unsubscribing from Recording API. :${exception.message}")
        callback(false)
    }


    /**
     * Process a data set that has been retrieved and insert on database
     * @param dataSet The retrieved data set
     * @param logger App Log
     * @param localDataSource DB containing Data Source
     * @param preferenceManager Shared Preferences Access class instance
     */
    private suspend fun processDataSet(dataSet: LocalDataSet, logger: OSTLogHandler, localDataSource: LocalDataSource, preferenceManager: PreferenceManager) {
        logger.d(TAG, "Data returned for Data type: ${dataSet.dataType.name}")

        for (dp in dataSet.dataPoints) {
            logger.d(TAG, "Data point:")
            logger.d(TAG, "\tType: ${dp.dataType.name}")
            logger.d(TAG, "\tStart: ${dp.getStartTime(TimeUnit.MILLISECONDS)}")
            logger.d(TAG, "\tEnd: ${dp.getEndTime(TimeUnit.MILLISECONDS)}")

            for (field in dp.dataType.fields) {
                val fieldName = field.name
                val fieldValue = dp.getValue(field).asInt()
                logger.d(TAG, "\tLocalField: $fieldName LocalValue: $fieldValue")
                // Each field of a data point becomes its own row with the point's start and end
                // time, so a type with several fields gives several rows.
                val stepData = DatabaseStepData(dp.getStartTime(TimeUnit.MILLISECONDS), dp.getEndTime(TimeUnit.MILLISECONDS), fieldValue)
                try {
                    localDataSource.insertStepData(stepData)
                    // Stores the end time of the latest inserted data point, at most the end of
                    // the read window; the next read starts from here, so steps counted after
                    // that end are read next time. If nothing is inserted, the stored time is
                    // unchanged and the same window is read again.
                    preferenceManager.lastLocalStepsUpdateTime = dp.getEndTime(TimeUnit.MILLISECONDS)
                } catch (e: Exception) {
                    logger.d(TAG, "Failed to insert StepData.: ${e.message}")
                    // The failure ends the sync, which asks to run again, before a later row can
                    // move the stored time past this one.
                    throw e
                }
            }
        }
    }

    /**
     * Convert a milliseconds since since epoch to local time.
     * @param milliseconds Milliseconds since epoch
     */
    private fun toLocalDateTime(milliseconds: Long): LocalDateTime {
        // A zero stored time is treated as no earlier sync, so the read window starts one day
        // before now.
        if (milliseconds == 0L) {
            // Get last day
            return LocalDateTime.now().minusDays(1)
        }

        return Instant.ofEpochMilli(milliseconds)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
    }

    /**
     * Subscribe to Recording API to record 'TYPE_STEP_COUNT_DELTA' data.
     */
    fun subscribeToRecordingAPI(
        context: Context,
        logger: OSTLogHandler,
        result: (Boolean?) -> Unit
    ) {
        if (GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            logger.w(TAG, "Google Play Services not available, cannot use recording API")
            result(false)
            return
        }
        val localRecordingClient = FitnessLocal.getLocalRecordingClient(context)

        // The permission check returns false synchronously, before any request is sent.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            logger.d(TAG, "Activity recognition permission not granted, cannot subscribe to Recording API.")
            result(false)
            return
        }

        // The result callback runs later from one of the Task listeners, once, with true on
        // success or false on failure.
        localRecordingClient
            .subscribe(LocalDataType.TYPE_STEP_COUNT_DELTA)
            .addOnSuccessListener { void -> subscribeSuccess(logger, result, void) }
            .addOnFailureListener { e -> subscribeFailure(logger, result, e) }
    }

    /**
     * Unsubscribe to Recording API to stop automatically updating 'TYPE_STEP_COUNT_DELTA' data .
     */
    fun unsubscribeFromRecordingAPI(
        context: Context,
        logger: OSTLogHandler,
        result: (Boolean?) -> Unit
    ) {
        // Unlike subscribe, there is no Play Services or permission check here; any such failure
        // arrives through the failure listener.
        val localRecordingClient = FitnessLocal.getLocalRecordingClient(context)
        localRecordingClient
            .unsubscribe(LocalDataType.TYPE_STEP_COUNT_DELTA)
            .addOnSuccessListener { void -> unsubscribeSuccess(logger, result, void) }
            .addOnFailureListener { e -> unsubscribeFailure(logger, result, e) }
    }


    /**
     * Fetch step data for a time period and insert into database.
     */
    internal suspend fun updateSteps(
        logger: OSTLogHandler,
        context: Context,
        localDataSource: LocalDataSource,
        preferenceManager: PreferenceManager
    ): ListenableWorker.Result {
        return try {
            logger.d(TAG, "fetching Steps")
            //get the time interval to fetch Data From. Start Time up to current time.
            val startTime = toLocalDateTime(preferenceManager.lastLocalStepsUpdateTime)
            val endTime = LocalDateTime.now()

            //Subtract Oldest DateTime from Newest DateTime to retrieve the time duration between the two
            // Convert LocalDateTime to ZonedDateTime using the system's default time zone
            val zonedEndTime = endTime.atZone(ZoneId.systemDefault())
            // Both ends use the same zone, so the range is measured between two real instants.
            val zonedStartTime = startTime.atZone(ZoneId.systemDefault())

            // Calculate the duration between ZonedDateTime instances
            Duration.between(zonedStartTime.toInstant(), zonedEndTime.toInstant())
                .toMinutes()

            //create request for fetching data from API
            val readRequest = LocalDataReadRequest.Builder()
                .aggregate(LocalDataType.TYPE_STEP_COUNT_DELTA) //aggregate data based on a type
                .bucketByTime(15, TimeUnit.MINUTES) //specify bucket duration 15 minute
                .setTimeRange(
                    zonedStartTime.toEpochSecond(),
                    zonedEndTime.toEpochSecond(),
                    TimeUnit.SECONDS
                )//set time interval, from start time to endTime
                .build()

            // Fetch the data with the query from the local recording client
            val response = FitnessLocal.getLocalRecordingClient(context)
                .readData(readRequest)
                .await()

            // Iterate through buckets of data
            val bucketsList = ArrayList<LocalDataSet>()
            for (bucket in response.buckets) {
                bucketsList.addAll(bucket.dataSets) //fetch datasets for each bucket.
            }

            //Insert Data to Database
            for (dataSet in bucketsList) {
                processDataSet(dataSet, logger, localDataSource, preferenceManager)
            }
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            logger.w(TAG, "Failed to sync steps data. :${e.message}")
            // Any exception, including a failed read, asks WorkManager to run the work again
            // later.
            ListenableWorker.Result.retry() //A worker has various itinerary: success(), failure(), retry()...
        }
    }

}
