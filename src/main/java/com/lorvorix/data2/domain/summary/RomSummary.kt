/*
 * Adapts a RomSummary, built around one angle parameter, into summary UI models. mapValue keys the
 * angle by its own key. metaData derives the norm colour, formatted timestamp and trend from the
 * angle and the history entry scoped "last". historyData picks the entry matching the highlighted
 * scope. toSummaryDataUI combines these into one SummaryDataUI.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.getInsightUI
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.ralvino.android.ColorIds

data class RomSummary(
    var durationInSeconds: Int?,
    val error: SummaryError?,
    val resultState: Int?,
    val history: List<History>?,
    val historyMetadata: HistoryMetaData?,
    val insights: ArrayList<Insight>?,
    val intervention: Intervention?,
    val pending: Boolean,
    val perceiveTime: Long,
    val angle: ParamObject?,
    val patientData: PatientData?,
    val perceptionData: PerceptionData?,
    val highlightSections: List<HighlightSection>,
) : BaseSummaryUI {
    /**
     * Takes the first history entry whose scope equals historyMetadata's scopeHighlight and pairs
     * its params with its perceiveTime; both halves are null when history is null or no entry
     * matches.
     */
    override val historyData: Pair<List<HistoryParams>?, Long?>
        get() {
            val lastHistory = history?.firstOrNull { it.scope == historyMetadata?.scopeHighlight }
            return (lastHistory?.params to lastHistory?.perceiveTime)
        }

    /**
     * Builds a new map on every read, holding the angle under its key, or staying empty when angle
     * is null.
     */
    val mapValue: HashMap<String, ParamObject>
        get() {
            return hashMapOf<String, ParamObject>().apply {
                angle?.let {
                    this[it.key] = it
                }
                angle?.let {
                    this[it.key] = it
                }
            }
        }

    override val metaData: SummaryMetaDataUI
        get() {
            // normUi is null without an angle, so the progress colour then falls back to
            // cello_black.
            val normUi = angle?.let {
                getNormUi(
                    it.norm?.parts,
                    it.fallRiskNorm?.parts,
                    it.value,
                    it.units
                )
            }
            // The trend always uses the "last" entry, not the highlighted scope used by
            // historyData; with no angle, key matching against null usually finds nothing and the
            // trend stays null.
            val lastHistory = history?.firstOrNull { it.scope == "last" }
            // Trend against the matching parameter of the last measurement, if any
            val trendData = lastHistory?.params?.firstOrNull { it.key == angle?.key }?.let { param ->
                BaseSummaryUI.getMetaDataFallRiskTrend(
                    currentScore = angle?.value,
                    previousScore = param.value,
                    previousScoreDate = lastHistory.perceiveTime
                )
            }
            // perceiveTime is in seconds and is scaled to milliseconds for the formatter, e.g. 90
            // becomes 90000. The bare false and "" are positional arguments between the named
            // ones, so their order must follow SummaryMetaDataUI's constructor.
            return SummaryMetaDataUI(
                timestamp = DateUtility.getLongDateAsString(
                    perceiveTime * 1000,
                    "MMMM dd, yyyy | hh:mm a |"
                ),
                false,
                progressColor = normUi?.valueColor ?: ColorIds.cello_black,
                measurementType = "Angle",
                score = angle?.value,
                "",
                perceptionData = perceptionData,
                fallRiskTrend = trendData
            )
        }

    companion object {
        /**
         * A null receiver gives null. mapValue is read twice here, building two separate maps.
         */
        fun RomSummary?.toSummaryDataUI(): SummaryDataUI? {
            return this?.let {
                // isFirstMeasurement is true when no entry has scope "last", including when
                // history is null. isRomActivity is always true for this type.
                SummaryDataUI(
                    error = it.error,
                    intervention = it.intervention,
                    pending = it.pending,
                    patientData = it.patientData,
                    perceiveTime = it.perceiveTime,
                    metaData = it.metaData,
                    param = it.mapValue,
                    userName = it.patientData?.getUserName(),
                    insights = it.insights?.let { insight ->
                        getInsightUI(
                            insight,
                            it.mapValue
                        )
                    },
                    isRomActivity = true,
                    historyData = it.historyData,
                    highlightSections = it.highlightSections,
                    comparableScopes = it.historyMetadata?.comparableScopes.orEmpty(),
                    defaultScope = it.historyMetadata?.scopeHighlight,
                    isFirstMeasurement = it.history?.firstOrNull { history -> history.scope == "last" } == null,
                    resultState = it.resultState,
                )
            }

        }
    }

}
