/*
 * Buckets walking records into calendar periods and reduces each bucket to one summary record. The
 * public extension formats every timestamp with a pattern supplied by the TimeRangeSlicer, in the
 * given or default time zone, and uses the formatted text as the bucket key. Patterns containing
 * HH get an hourly range key instead. Buckets keep the order in which their first record appears.
 * Each bucket's records are reversed before the private summarizer averages every parameter, sums
 * distance, and takes its start and end times from the first and last records of the reversed
 * list.
 */
package co.quaneno.android.core.internal.aggregation

import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.aggregate.OSTAggregatedBackgroundRecord
import co.quaneno.android.core.external.models.aggregate.TimeRangeSlicer
import co.quaneno.android.core.internal.Annotations
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Aggregates a list of samples into time periods based on the desired time range.
 * This is optimized to run on a background thread.
 *
 * @receiver The list of individual OSTBackgroundRecord samples.
 * @param window The desired slicer
 * @param timeZone The time zone used for grouping; the default time zone when null.
 * @return A list of OSTAggregatedBackgroundRecord, where each item represents an aggregated period.
 */
@Annotations.Internal
suspend fun List<OSTBackgroundRecord>.aggregateSamplesByTimePeriod(window: TimeRangeSlicer, timeZone: TimeZone? = null): List<OSTAggregatedBackgroundRecord> {

    // Formatting and averaging run on the Default dispatcher, so the caller's thread is not
    // blocked by the per-sample work below.
    return withContext(Dispatchers.Default) { // Use background thread
        val zone = timeZone ?: TimeZone.getDefault()
        val groupingFormat = with(window) { toDateFormatString() }
        // The formatter is created per call and used only inside this block. Its time zone decides
        // which local period an instant falls into, so the same timestamp can land in a different
        // bucket under another zone.
        val formatter = SimpleDateFormat(groupingFormat, Locale.getDefault()).apply {
            this.timeZone = zone
        }

        // Each record is paired with a Calendar set to its timestamp, so the hourly branch can
        // step the time forward while the record stays attached through grouping.
        val samplesWithCalendar = this@aggregateSamplesByTimePeriod.map {
            Calendar.getInstance(zone).apply { timeInMillis = it.timestamp } to it
        }

        // mutableMapOf gives a LinkedHashMap, so buckets come out in the order their first record
        // is met in the input, not sorted by key.
        val groupedSamples = mutableMapOf<String, MutableList<Pair<Calendar, OSTBackgroundRecord>>>()
        for (sampleWithCal in samplesWithCalendar) {
            val calendar = sampleWithCal.first

            var key = formatter.format(calendar.time)

            // For hourly patterns the calendar is moved one hour ahead to build the period's end
            // label. This mutates the paired Calendar, but only the record is read after grouping.
            // Other patterns reuse the key, and the end label goes unused.
            val timestampEndLabel = if (groupingFormat.contains("HH")) {
                calendar.add(Calendar.HOUR_OF_DAY, 1)
                formatter.format(calendar.time)
            } else {
                key
            }

            if (groupingFormat.contains("HH")) {
                // Takes the text after the last space as the end hour, which relies on the pattern
                // putting HH last after a space. Example: a sample at 14:37 with a pattern ending
                // in ' HH' gives start label '… 14' and end '15', so the key becomes '… 14:00 -
                // 15:00'. At 23:10 the end wraps to '00', giving '… 23:00 - 00:00' while the key
                // keeps the earlier day's prefix.
                val endOfPeriod = timestampEndLabel.substring(timestampEndLabel.lastIndexOf(' ') + 1)
                key = "$key:00 - $endOfPeriod:00"
            }

            // Records in a bucket keep their input order, and every bucket holds at least one
            // record, which the summarizer depends on.
            groupedSamples.getOrPut(key) { mutableListOf() }.add(sampleWithCal)
        }

        // The grouping key is dropped here, so each result is identified only by its start and end
        // times.
        groupedSamples.map { (_, periodSamplesWithCal) ->
            val periodSamples = periodSamplesWithCal.map { it.second }
            // The bucket is reversed before summarizing, so startTime comes from the bucket's last
            // input record and endTime from its first. With newest-first input this yields start ≤
            // end. An empty receiver produces no buckets and an empty result.
            aggregateSamplesIntoSingleSummary(periodSamples.reversed())
        }
    }
}

/**
 * Aggregates a list of individual OSTBackgroundRecord samples into a single OSTAggregatedBackgroundRecord summary.
 */
private fun aggregateSamplesIntoSingleSummary(samples: List<OSTBackgroundRecord>): OSTAggregatedBackgroundRecord {
    // Each list collects a parameter's values only from samples that carry it, so a missing key
    // lowers the count instead of counting as zero.
    val walkingScorePoints = samples.mapNotNull { it.params[OSTParamName.WALKING_WALK_SCORE] }
    val cadenceAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_CADENCE] }
    val velocityAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_VELOCITY] }
    val doubleSupportRightAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_DOUBLE_SUPPORT] }
    val strideLengthAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STRIDE_LENGTH] }
    val leftStepLengthAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STEP_LENGTH_LEFT] }
    val rightStepLengthAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STEP_LENGTH_RIGHT] }
    val stepLengthVariabilityAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STEP_LENGTH_ASYMMETRY] }
    val gaitWidthAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_BASE_WIDTH] }
    val singleSupportRightAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_SINGLE_SUPPORT_RIGHT] }
    val singleSupportLeftAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_SINGLE_SUPPORT_LEFT] }
    val stanceTimeRightAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STANCE_RIGHT] }
    val stanceTimeLeftAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STANCE_LEFT] }
    val stanceTimeVariabilityAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STANCE_ASYMMETRY] }
    val stepLengthAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STEP_LENGTH] }
    val huffLengthAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STEP_LENGTH_DIFF] }
    val stepRegularityAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_CONSISTENCY] }
    val pelvicToeOutAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_HIP_RANGE] }
    val doubleSupportVariabilityAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_DOUBLE_SUPPORT_ASYMMETRY] }
    val distanceAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_DISTANCE] }
    val cadenceVariabilityAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_CADENCE_VARIABILITY] }
    val velocityVariabilityAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_VELOCITY_VARIABILITY] }
    val stanceTimeAverages = samples.mapNotNull { it.params[OSTParamName.WALKING_STANCE] }

    // average() returns a Double and would be NaN for an empty list. The empty check turns that
    // into null, so the parameter is left out of the result. Example: cadence 100 and 110 in two
    // samples, absent in a third, averages to 105.0.
    val cadenceAvg = if (cadenceAverages.isNotEmpty()) cadenceAverages.average().toFloat() else null
    val velocityAvg = if (velocityAverages.isNotEmpty()) velocityAverages.average().toFloat() else null
    val doubleSupportRightAvg = if (doubleSupportRightAverages.isNotEmpty()) doubleSupportRightAverages.average().toFloat() else null
    val strideLengthAvg = if (strideLengthAverages.isNotEmpty()) strideLengthAverages.average().toFloat() else null
    val leftStepLengthAvg = if (leftStepLengthAverages.isNotEmpty()) leftStepLengthAverages.average().toFloat() else null
    val rightStepLengthAvg = if (rightStepLengthAverages.isNotEmpty()) rightStepLengthAverages.average().toFloat() else null
    val stepLengthVariabilityAvg = if (stepLengthVariabilityAverages.isNotEmpty()) stepLengthVariabilityAverages.average().toFloat() else null
    val gaitWidthAvg = if (gaitWidthAverages.isNotEmpty()) gaitWidthAverages.average().toFloat() else null
    val singleSupportRightAvg = if (singleSupportRightAverages.isNotEmpty()) singleSupportRightAverages.average().toFloat() else null
    val singleSupportLeftAvg = if (singleSupportLeftAverages.isNotEmpty()) singleSupportLeftAverages.average().toFloat() else null
    val stanceTimeRightAvg = if (stanceTimeRightAverages.isNotEmpty()) stanceTimeRightAverages.average().toFloat() else null
    val stanceTimeLeftAvg = if (stanceTimeLeftAverages.isNotEmpty()) stanceTimeLeftAverages.average().toFloat() else null
    val stanceTimeVariabilityAvg = if (stanceTimeVariabilityAverages.isNotEmpty()) stanceTimeVariabilityAverages.average().toFloat() else null
    val stepLengthAvg = if (stepLengthAverages.isNotEmpty()) stepLengthAverages.average().toFloat() else null
    val huffLengthAvg = if (huffLengthAverages.isNotEmpty()) huffLengthAverages.average().toFloat() else null
    val stepRegularityAvg = if (stepRegularityAverages.isNotEmpty()) stepRegularityAverages.average().toFloat() else null
    val pelvicToeOutAvg = if (pelvicToeOutAverages.isNotEmpty()) pelvicToeOutAverages.average().toFloat() else null
    val doubleSupportVariabilityAvg = if (doubleSupportVariabilityAverages.isNotEmpty()) doubleSupportVariabilityAverages.average().toFloat() else null
    // Distance is summed over the period, not averaged like the other parameters.
    val distanceTotal = if (distanceAverages.isNotEmpty()) distanceAverages.sum().toFloat() else null
    val walkingScoreAverage = if (walkingScorePoints.isNotEmpty()) walkingScorePoints.average().toFloat() else null
    val cadenceVariabilityAvg = if (cadenceVariabilityAverages.isNotEmpty()) cadenceVariabilityAverages.average().toFloat() else null
    val velocityVariabilityAvg = if (velocityVariabilityAverages.isNotEmpty()) velocityVariabilityAverages.average().toFloat() else null
    val walkingPercentageAvg = if (stanceTimeAverages.isNotEmpty()) stanceTimeAverages.average().toFloat() else null

    // The samples must be non-empty, because first() throws NoSuchElementException otherwise.
    // Times are taken by list position, not as minimum and maximum, so they depend on the order
    // the caller passes in.
    val firstTimestamp = samples.first().timestamp
    val lastTimestamp = samples.last().timestamp
    // Only parameters with at least one value get an entry, so consumers must read a missing key
    // as no data rather than zero. Distance values 120 and 80 from two samples are stored as 200.
    val params = mutableMapOf<OSTParamName, Float>().apply {
        if (walkingScoreAverage != null) this[OSTParamName.WALKING_WALK_SCORE] = walkingScoreAverage
        if (cadenceAvg != null) this[OSTParamName.WALKING_CADENCE] = cadenceAvg
        if (velocityAvg != null) this[OSTParamName.WALKING_VELOCITY] = velocityAvg
        if (doubleSupportRightAvg != null) this[OSTParamName.WALKING_DOUBLE_SUPPORT] = doubleSupportRightAvg
        if (strideLengthAvg != null) this[OSTParamName.WALKING_STRIDE_LENGTH] = strideLengthAvg
        if (leftStepLengthAvg != null) this[OSTParamName.WALKING_STEP_LENGTH_LEFT] = leftStepLengthAvg
        if (rightStepLengthAvg != null) this[OSTParamName.WALKING_STEP_LENGTH_RIGHT] = rightStepLengthAvg
        if (stepLengthVariabilityAvg != null) this[OSTParamName.WALKING_STEP_LENGTH_ASYMMETRY] = stepLengthVariabilityAvg
        if (gaitWidthAvg != null) this[OSTParamName.WALKING_BASE_WIDTH] = gaitWidthAvg
        if (singleSupportRightAvg != null) this[OSTParamName.WALKING_SINGLE_SUPPORT_RIGHT] = singleSupportRightAvg
        if (singleSupportLeftAvg != null) this[OSTParamName.WALKING_SINGLE_SUPPORT_LEFT] = singleSupportLeftAvg
        if (stanceTimeRightAvg != null) this[OSTParamName.WALKING_STANCE_RIGHT] = stanceTimeRightAvg
        if (stanceTimeLeftAvg != null) this[OSTParamName.WALKING_STANCE_LEFT] = stanceTimeLeftAvg
        if (stanceTimeVariabilityAvg != null) this[OSTParamName.WALKING_STANCE_ASYMMETRY] = stanceTimeVariabilityAvg
        if (stepLengthAvg != null) this[OSTParamName.WALKING_STEP_LENGTH] = stepLengthAvg
        if (huffLengthAvg != null) this[OSTParamName.WALKING_STEP_LENGTH_DIFF] = huffLengthAvg
        if (stepRegularityAvg != null) this[OSTParamName.WALKING_CONSISTENCY] = stepRegularityAvg
        if (pelvicToeOutAvg != null) this[OSTParamName.WALKING_HIP_RANGE] = pelvicToeOutAvg
        if (doubleSupportVariabilityAvg != null) this[OSTParamName.WALKING_DOUBLE_SUPPORT_ASYMMETRY] = doubleSupportVariabilityAvg
        if (distanceTotal != null) this[OSTParamName.WALKING_DISTANCE] = distanceTotal
        if (cadenceVariabilityAvg != null) this[OSTParamName.WALKING_CADENCE_VARIABILITY] = cadenceVariabilityAvg
        if (velocityVariabilityAvg != null) this[OSTParamName.WALKING_VELOCITY_VARIABILITY] = velocityVariabilityAvg
        if (walkingPercentageAvg != null) this[OSTParamName.WALKING_STANCE] = walkingPercentageAvg
    }

    return OSTAggregatedBackgroundRecord(
        startTime = firstTimestamp,
        endTime = lastTimestamp,
        params = params
    )
}
