/*
 * Holds one repetitions-based result and turns it into the UI model. Its getters are recomputed on
 * every read: historyData picks the highlighted history scope, metaData builds the header from
 * repetitions, norms and a trend against the "last" scope, and mapValue wraps repetitions in a
 * map. toSummaryDataUI reads all of these together, so mapValue builds a fresh map both times it
 * is read there.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.getInsightUI
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.ralvino.android.ColorIds

data class StsSummary(
    val pending: Boolean,
    var durationInSeconds: Int?,
    val perceiveTime: Long,
    val resultState: Int?,
    val error: SummaryError?,
    val history: List<History>?,
    val historyMetadata: HistoryMetaData?,
    val insights: ArrayList<Insight>?,
    val intervention: Intervention?,
    val repetitions: ParamObject?,
    val patientData: PatientData?,
    val perceptionData: PerceptionData?,
    val highlightSections: List<HighlightSection>,
) : BaseSummaryUI {

    /**
     * Takes the first history entry whose scope equals historyMetadata.scopeHighlight and pairs
     * its params with its perceiveTime. If history is null or no entry matches, both halves are
     * null.
     */
    override val historyData: Pair<List<HistoryParams>?, Long?>
        get() {
            val param = history?.firstOrNull {
                it.scope == historyMetadata?.scopeHighlight
            }
            return param?.let { param.params to param.perceiveTime }
                ?: (null to null)
        }

    override val metaData: SummaryMetaDataUI
        get() {

            // Null when repetitions is null, which makes progressColor fall back to cello_black
            // below.
            val normUI = repetitions?.let {
                getNormUi(it.norm?.parts, it.fallRiskNorm?.parts, it.value, it.units)
            }

            //get latest data
            val historyLast = history?.firstOrNull { it.scope == "last" }

            //if latest data is available - get trends
            val trendMetaData =
                run {
                    // Looks in the latest entry for the param with the same key as repetitions, so
                    // the trend compares like with like.
                    val param = historyLast?.params?.firstOrNull {
                        it.key == repetitions?.key
                    }
                    // A trend needs both the latest entry and a matching param; otherwise
                    // fallRiskTrend is null. It gets the current value, the previous value and the
                    // previous time.
                    if (historyLast != null && param != null) {
                        BaseSummaryUI.getMetaDataFallRiskTrend(
                            repetitions?.value,
                            param.value,
                            historyLast.perceiveTime
                        )
                    } else null
                }

            // perceiveTime is multiplied by 1000 before formatting, so it is expected in seconds.
            return SummaryMetaDataUI(
                timestamp = DateUtility.getLongDateAsString(
                    perceiveTime * 1000,
                    "MMMM dd, yyyy | hh:mm a |"
                ),
                progressColor = normUI?.valueColor ?: ColorIds.cello_black,
                measurementType = "# of reps",
                score = repetitions?.value,
                unit = "count",
                perceptionData = perceptionData,
                fallRiskTrend = trendMetaData
            )
        }

    /**
     * Empty when repetitions is null, otherwise a single entry keyed by repetitions.key.
     */
    val mapValue
        get() = hashMapOf<String, ParamObject>().apply {
            repetitions?.let { put(it.key, it) }
        }

    companion object {
        /**
         * Extension on a nullable receiver: a null summary yields null instead of a SummaryDataUI.
         * isFirstMeasurement uses the same "last" scope lookup as metaData, so it is true exactly
         * when no trend can be built.
         */
        fun StsSummary?.toSummaryDataUI() = this?.run {
            SummaryDataUI(
                error = error,
                intervention = intervention,
                pending = pending,
                patientData = patientData,
                perceiveTime = perceiveTime,
                metaData = metaData,
                param = mapValue,
                userName = patientData?.getUserName(),
                insights = insights?.let { getInsightUI(it, mapValue) },
                historyData = historyData,
                highlightSections = highlightSections,
                comparableScopes = historyMetadata?.comparableScopes ?: emptyList(),
                isFirstMeasurement = history?.firstOrNull { it.scope == "last" } == null,
                defaultScope = historyMetadata?.scopeHighlight,
                resultState = resultState,
            )
        }
    }
}
