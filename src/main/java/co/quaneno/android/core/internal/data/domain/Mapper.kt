/*
 * Converts motion measurements, background walk records, norms, parameters and insights between
 * remote DTOs, Room entities and domain models. Measurements usually flow from a DTO into a
 * database entity, then into the domain model, while domain records and recording sessions can be
 * written back as entities. Enum-like values are stored as strings and parsed back through
 * toParamName and toActivityType, and entries whose names fail to parse are dropped or defaulted.
 * Missing values get defaults such as the current time, an empty map or zero. The only outside
 * state read is the system clock and the default time zone.
 */
package co.quaneno.android.core.internal.data.domain

import co.quaneno.android.core.external.models.NormPart
import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTInsight
import co.quaneno.android.core.external.models.OSTInsights
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.OSTParameterMetadata
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.core.external.models.measurement.OSTMeasurementMetadata
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.toIntent
import co.quaneno.android.core.external.models.toInsightType
import co.quaneno.android.core.external.models.toParamName
import co.quaneno.android.core.external.models.measurement.toResultState
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DataBaseMotionMeasurement
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseAnalyzedBgSample
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseBgSample
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseStepData
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.BackgroundWalkDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.BooleanNorms
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.DiscreteColors
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.InsightsDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MeasurementMetadataDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MotionMeasurementDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.NormsDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.ParametersDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.StatelessInsightsDto
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.FeaturesResponse
import co.quaneno.android.core.internal.utils.toDateString
import co.quaneno.android.core.internal.utils.toUtcLong
import co.quaneno.android.core.internal.utils.toUtcTimestamp
import java.util.Date
import java.util.TimeZone

/**
 * converter to convert Motion measurement to database motion measurement model
 * @return [DataBaseMotionMeasurement]
 */
fun OSTMotionMeasurement.asDatabaseModel(): DataBaseMotionMeasurement {
    // Stores the activity type as the enum constant's name, keys params by each OSTParamName's
    // name and turns the Date into epoch milliseconds. A null resultState stays null.
    return DataBaseMotionMeasurement(
        id = id,
        type = type.name,
        customMetadata = customMetadata,
        metadata = metadata,
        timestamp = timestamp.time,
        params = params.mapKeys { it.key.name },
        error = error,
        resultState = resultState?.value
    )
}

/**
 * converter to convert Motion measurement database model to domain model
 * @return [OSTMotionMeasurement]
 */
fun DataBaseMotionMeasurement.asDomainModel(): OSTMotionMeasurement {
    // The type string is parsed by toActivityType, which matches displayName only, so any string
    // it does not recognise yields WALK. The epoch-millisecond timestamp is wrapped back into a
    // Date.
    return OSTMotionMeasurement(
        id = id,
        timestamp = Date(timestamp),
        type = (type.toActivityType()) ?: OSTActivityType.WALK,
        metadata = metadata,
        params = params.toParamName(),
        status = getStatus(),
        customMetadata = customMetadata,
        resultState = resultState?.toResultState(),
        error = error
    )
}

/**
 * converter to convert list of Motion measurement database models to list of domain models
 * @return [List<OSTMotionMeasurement>]
 */
fun List<DataBaseMotionMeasurement>.asMotionMeasurementDomainModel(): List<OSTMotionMeasurement> {
    // The isEmpty branch gives the same result as map on an empty list. Either way each row is
    // converted in order.
    return if (isEmpty()) emptyList() else map { it.asDomainModel() }
}


/**
 * converter to convert Background record domain model to analyzer Background db model
 * @return [DatabaseAnalyzedBgSample]
 */
fun OSTBackgroundRecord.asDatabaseModel(): DatabaseAnalyzedBgSample {
    // Params are keyed by columnName here, unlike motion measurements, which key by name.
    // timestamp and dateLocal are copied unchanged.
    return DatabaseAnalyzedBgSample(
        timestamp = timestamp,
        dateLocal = dateLocal,
        metadata = metadata,
        params = params.mapKeys { (key, _) ->
            key.columnName
        }
    )

}

/**
 * converter to convert analyzed Background database model to domain model
 * @return [OSTBackgroundRecord]
 */
fun DatabaseAnalyzedBgSample.asDomainModel(): OSTBackgroundRecord {
    // Params go back through toParamName, which is the same parser the DTO and norms mappers use
    // for keys.
    return OSTBackgroundRecord(
        timestamp = timestamp,
        dateLocal = dateLocal,
        metadata = metadata,
        params = params.toParamName()
    )
}

/**
 * converter to convert Motion measurement to database motion measurement model
 * @return [DataBaseMotionMeasurement]
 */
fun MotionMeasurementDto.asDatabaseModel(): DataBaseMotionMeasurement {
    // An unparseable timestamp is replaced by the current time, so the row is kept but dated at
    // import. Null params become an empty map; the status follows from uploadTime and resultState.
    return DataBaseMotionMeasurement(
        id = id,
        type = type,
        metadata = metadata.asDomainModel(),
        timestamp = timestamp.toUtcLong() ?: System.currentTimeMillis(),
        params = params ?: emptyMap(),
        uploadTime = uploadTime?.toUtcLong(),
        error = error,
        resultState = resultState,
        customMetadata = customMetadata
    )
}

/**
 * converter to convert Background measurement to database Background measurement model
 * @return [DatabaseBgSample]
 */
fun BgSample.asDatabaseModel(): DatabaseBgSample {
    // Every field is copied one to one, uploadTime included, so the entity keeps whether the
    // sample was already sent.
    return DatabaseBgSample(
        uuid = uuid,
        activityName = activityName,
        timestamp = timestamp,
        seconds = seconds,
        pedometer = pedometer,
        energy = energy,
        trigger = trigger,
        dataPath = dataPath,
        uploadTime = uploadTime,
    )
}

/**
 * converter to convert Background sample database model to domain model
 * @return [BgSample]
 */
fun DatabaseBgSample.asDomainModel(): BgSample {
    // A null trigger in the database becomes 0, so the domain sample always has a number there.
    return BgSample(
        uuid = uuid,
        activityName = activityName,
        timestamp = timestamp,
        seconds = seconds,
        pedometer = pedometer,
        energy = energy,
        trigger = trigger ?: 0,
        dataPath = dataPath,
        uploadTime = uploadTime
    )
}

/**
 * Converts each row in list order, and an empty list gives an empty list.
 */
fun List<DatabaseBgSample>.asWalkDomainModel(): List<BgSample> {
    return map { it.asDomainModel() }
}

/**
 * converter to convert Background measurement to domain model
 * @return [OSTBackgroundRecord]
 */
internal fun BackgroundWalkDto.toDomainModel(): OSTBackgroundRecord {
    // An unparseable timestamp falls back to the current time, and dateLocal is not set here. Null
    // params give an empty map. Keys that toParamName cannot resolve are dropped, so with three
    // keys of which two parse, the record holds two entries. If two keys resolve to the same name,
    // toMap keeps the later one.
    return OSTBackgroundRecord(
        timestamp = timestamp.toUtcTimestamp() ?: System.currentTimeMillis(),
        metadata = metadata,
        params = params?.mapNotNull { param ->
            val parameterName = param.key.toParamName()
            // A null name yields null, which mapNotNull filters out, so the value is discarded
            // with it.
            parameterName?.let { it to param.value }
        }?.toMap() ?: emptyMap()
    )
}

/**
 * Both ends are formatted as time of day only, and the date is lost.
 */
fun DatabaseStepData.toDomainModel(): OSTWalkingBout {
    val startTime = timestamp.toDateString(dateFormat = "HH:mm:ss")
    // For a bout from 23:59:50 to 00:00:10 the strings show an end time earlier than the start.
    val endTime = this.endTime.toDateString(dateFormat = "HH:mm:ss")
    return OSTWalkingBout(
        steps = steps,
        startTime = startTime,
        endTime = endTime
    )
}

/**
 * Copies each metadata field straight from the DTO, with no defaults applied.
 */
fun MeasurementMetadataDto.asDomainModel(): OSTMeasurementMetadata {
    return OSTMeasurementMetadata(
        locale = locale,
        seconds = seconds,
        steps = steps,
        lastModified = lastModified,
        geoLat = geoLat,
        geoLng = geoLng,
        dataPath = dataPath,
        note = note,
        tags = tags,
        assistiveDevice = assistiveDevice,
        levelOfAssistance = levelOfAssistance
    )
}

/**
 * The arguments are positional, so they must stay in the order of the Features constructor
 * parameters.
 */
fun FeaturesResponse.asDomainModel(): Features =
    Features(terminateNetworkTraffic, terminateBackgroundMonitoring)

/**
 * Builds one norm per parameter. Norms whose paramName does not parse are dropped, while an
 * unknown activity keeps the norm with a null activityType. If several norms share a parameter,
 * for example one per activity, toMap keeps only the last one in the list.
 */
fun NormsDto.asDomainModel(): Map<OSTParamName, InternalNorm> =
    normDtos.mapNotNull {
        val paramName = it.paramName.toParamName()
        val activityType = it.activity.toActivityType()

        // The norm is built even when paramName is null and is then discarded at the let below.
        val internalNorm: InternalNorm = InternalNorm(
            activityType,
            lowLimit = it.lowLimit,
            highLimit = it.highLimit,
            rangeColors = it.discreteColors?.asDomainModel(),
            greenSystemNorms = it.booleanNorms?.asDomainModel()
        )
        paramName?.let { it to internalNorm }
    }.toMap()


/**
 * The greenSystem string is converted through toGreenSystem. The four boolean-style fields are
 * copied as they are.
 */
fun BooleanNorms.asDomainModel(): GreenSystemNorms =
    GreenSystemNorms(
        unit = unit,
        greenSystem = greenSystem.toGreenSystem(),
        above = above,
        below = below,
        inside = inside,
        outside = outside
    )

/**
 * A null parts list stays null instead of becoming empty. Each part keeps its start and end bounds
 * and whether each end is inclusive.
 */
fun DiscreteColors.asDomainModel(): RangeColors =
    RangeColors(
        units = units,
        parts = parts
            ?.map { parts ->
                NormPart(
                    start = parts.start,
                    end = parts.end,
                    color = parts.color,
                    includeStart = parts.includeStart,
                    includeEnd = parts.includeEnd
                )
            }
    )

/**
 * Parameters with unrecognised names are skipped. A name that appears twice keeps the metadata of
 * its last occurrence.
 */
fun ParametersDto.asDomainModel(): Map<OSTParamName, OSTParameterMetadata> =
    parameters.mapNotNull { it ->
        it.paramName.toParamName()?.let { paramName ->
            paramName to OSTParameterMetadata(
                displayName = it.displayName,
                units = it.units,
                category = it.category,
                lowRange = it.lowRange,
                highRange = it.highRange,
                sortKey = it.sortKey,
                roundDigits = it.roundDigits
            )
        }
    }.toMap()

/**
 * Insights keep their list order. paramName and intent are converted only when present, while
 * insightType is always converted.
 */
fun InsightsDto.asDomainModel(): OSTInsights {
    return OSTInsights(
        uuid = uuid,
        insights = insights.map { insightItemDto ->
            OSTInsight(
                paramName = insightItemDto.paramName?.toParamName(),
                textMarkdown = insightItemDto.textMarkdown,
                intent = insightItemDto.intent?.toIntent(),
                insightType = insightItemDto.insightType.toInsightType(),
                rank = insightItemDto.rank
            )
        }
    )
}

/**
 * Maps insights the same way as the stateful DTO, but no uuid is read from this DTO and a fixed
 * empty string is used instead.
 */
fun StatelessInsightsDto.asDomainModel(): OSTInsights {
    return OSTInsights(
        uuid = "",
        insights = insights.map { insightItemDto ->
            OSTInsight(
                paramName = insightItemDto.paramName?.toParamName(),
                textMarkdown = insightItemDto.textMarkdown,
                intent = insightItemDto.intent?.toIntent(),
                insightType = insightItemDto.insightType.toInsightType(),
                rank = insightItemDto.rank
            )
        }
    )
}

/**
 * Produces a fresh, not yet uploaded row, with empty params and null uploadTime, error and
 * resultState. The type is stored as displayName, which toActivityType can read back. Missing
 * seconds or pedometer values become 0, tags become an empty list, and the note and assistance
 * fields are null when there is no userInput.
 */
fun OSTRecordingSession.asDataBaseModel(): DataBaseMotionMeasurement {
    // The locale field is filled with the device's default time-zone ID, for example
    // "Europe/Berlin", not a language tag.
    val tz = TimeZone.getDefault().id
    return DataBaseMotionMeasurement(
        id = this.uuid,
        timestamp = this.timestamp,
        type = this.activityType.displayName,
        customMetadata = this.customMetaData ?: mapOf(),
        metadata = OSTMeasurementMetadata(
            locale = tz,
            seconds = this.seconds ?: 0,
            steps = this.pedometer ?: 0,
            geoLat = this.geoLat,
            geoLng = this.geoLng,
            note = this.userInput?.note,
            tags = this.userInput?.tags ?: listOf(),
            dataPath = this.dataPath,
            assistiveDevice = this.userInput?.assistiveDevice?.value,
            levelOfAssistance = this.userInput?.levelOfAssistance?.value
        ),
        params = mapOf(),
        uploadTime = null,
        error = null,
        resultState = null
    )
}

/**
 * The match is an exact, case-sensitive comparison against displayName. Any other string,
 * including an enum constant name that differs from its displayName, returns null.
 */
fun String.toActivityType(): OSTActivityType? {
    return when (this) {
        OSTActivityType.WALK.displayName -> OSTActivityType.WALK
        OSTActivityType.STS.displayName -> OSTActivityType.STS
        OSTActivityType.TUG.displayName -> OSTActivityType.TUG
        else -> null
    }
}
