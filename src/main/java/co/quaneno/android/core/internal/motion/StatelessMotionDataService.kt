/*
 * Gets insights for one measurement by sending local data along with the request. The
 * measurement's timestamp is the cutoff for loading up to PAST_MEASUREMENTS_LIMIT earlier motion
 * measurements, and the daily aggregated background records and the patient profile are loaded as
 * well. The private converters turn these into request models, which go with uuid to
 * motionRepository.getStatelessInsights. MotionDataServiceImpl receives the repository,
 * preferences, scope and logger and supplies the motionRepository and logger used here. An error
 * result is logged under TAG and returned unchanged.
 */
package co.quaneno.android.core.internal.motion

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTInsights
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.OSTAggregatedBackgroundRecord
import co.quaneno.android.core.external.models.aggregate.OSTTimeRangeFilter
import co.quaneno.android.core.external.models.aggregate.Order
import co.quaneno.android.core.external.models.aggregate.TimeRangeSlicer
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.internal.data.datasources.remote.models.PatientData
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless.NoRetentionDataRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless.SDKMeasurement
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless.SdkDailyBackgroundMeasurement
import co.quaneno.android.core.internal.data.repository.BgRepository
import co.quaneno.android.core.internal.data.repository.MotionMeasurementRepository
import co.quaneno.android.core.internal.data.repository.MotionRepository
import co.quaneno.android.core.internal.utils.PreferenceManager
import co.quaneno.android.core.internal.utils.toDateString
import co.quaneno.android.core.internal.utils.toStringFormat
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

/**
 * Stateless implementation of MotionDataService
 */
internal class StatelessMotionDataService(
    motionRepository: MotionRepository,
    private val motionMeasurementRepository: MotionMeasurementRepository,
    private val bgRepository: BgRepository,
    logger: OSTLogHandler,
    private val preferenceManager: PreferenceManager,
    networkScope: CoroutineScope
) : MotionDataServiceImpl(
    motionRepository,
    preferenceManager,
    networkScope,
    logger
) {
    override val TAG = "StatelessMotionDataService"

    override suspend fun getInsights(uuid: String): OSTResult<OSTInsights> {
        val initiatingMeasurement = motionMeasurementRepository.getMotionMeasurementById(uuid)
        // If the lookup returns null for uuid, the current time becomes the cutoff, so the query
        // then returns the newest stored measurements instead.
        val timestamp = initiatingMeasurement?.timestamp?.time ?: System.currentTimeMillis()
        // At most PAST_MEASUREMENTS_LIMIT measurements, as limit, from before that timestamp.
        // Results come newest first.
        val pastMeasurementsRequest = TimeRangedDataRequest(
            limit = PAST_MEASUREMENTS_LIMIT,
            order = Order.DESCENDING,
            timeRangeFilter = OSTTimeRangeFilter.before(timestamp)
        )
        val recentMeasurementsFromQuery = motionMeasurementRepository.getMotionMeasurements(
            pastMeasurementsRequest
        )
        // No time range or limit is passed here, only the daily window, so each returned record
        // covers one day.
        val bgMeasures = bgRepository.aggregatedBackgroundRecords(
            AggregatedTimedDataRequest(window = TimeRangeSlicer.DAY)
        )
        // The measurements and daily records are converted by the private extension functions
        // below, and the patient profile is read from preferences at call time.
        val requestData = NoRetentionDataRequest(
            measurements = recentMeasurementsFromQuery.map { it.toStatelessMotionMeasurement() },
            dailyBackgroundMeasurements = bgMeasures.map { it.toStatelessBackgroundRecord() },
            patientData = buildPatientProfile()
        )
        // uuid is sent next to the request body. Failures are logged and returned, not thrown.
        return when (val result = motionRepository.getStatelessInsights(uuid, requestData)) {
            is OSTResult.Success -> result
            is OSTResult.Error -> {
                logger.e(TAG, "Failed to load insights: ${result.exception}", result.exception)
                result
            }
        }
    }

    /**
     * Age comes from the stored date of birth through toAge when one is set and otherwise falls
     * back to the stored age. The timezone is the device default ID, for example "Europe/Berlin".
     */
    private fun buildPatientProfile(): PatientData {
        return PatientData(
            sex = preferenceManager.sex,
            age = preferenceManager.dateOfBirth?.toAge() ?: preferenceManager.age,
            surgicalHistory =  preferenceManager.mainSurgeryInfo(),
            firstName = preferenceManager.firstName,
            familyName = preferenceManager.lastName,
            timezone = TimeZone.getDefault().id
        )
    }

    /**
     * The day is keyed by the record's start time formatted as yyyy-MM-dd. Each parameter key
     * becomes its column name, and if two keys share a column name, toMap keeps the later value.
     */
    private fun OSTAggregatedBackgroundRecord.toStatelessBackgroundRecord(): SdkDailyBackgroundMeasurement {
        return SdkDailyBackgroundMeasurement(
            dateLocal = this.startTime.toDateString(dateFormat = "yyyy-MM-dd"),
            parameters = this.params.map { it.key.columnName to it.value }.toMap()
        )
    }

    /**
     * error and resultState stay null when the measurement has no error or result state.
     */
    private fun OSTMotionMeasurement.toStatelessMotionMeasurement(): SDKMeasurement {
        // The timestamp is rendered by toStringFormat with its default format, and the type is
        // sent as its displayName rather than the enum value.
        return SDKMeasurement(
            uuid = id,
            error = error?.code,
            resultState = resultState?.value,
            timestampLocal = timestamp.toStringFormat(),
            type = type.displayName,
            metadata = metadata,
            params = params.map {
                // Keys map to their column names, and duplicate column names keep the last value
                // in the resulting map.
                it.key.columnName to it.value
            }.toMap()
        )
    }
}
