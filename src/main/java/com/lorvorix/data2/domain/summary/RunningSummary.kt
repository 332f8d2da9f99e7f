/*
 * Turns a running measurement summary into the summary screen's UI models. RunningSummary has no
 * cached derived state: historyData, mapValue and metaData are getters that rebuild their result
 * from the constructor fields on every read. The companion's toSummaryDataUI reads those getters
 * and copies the plain fields into one SummaryDataUI. The history entry scoped "last" is used
 * twice: for the fall-risk trend in metaData and for the first-measurement flag.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.getInsightUI
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.ralvino.android.ColorIds

data class RunningSummary(
    var durationInSeconds: Int?,
    val error: SummaryError?,
    val resultState: Int?,
    val history: List<History>?,
    val historyMetadata: HistoryMetaData?,
    val insights: ArrayList<Insight>?,
    val intervention: Intervention?,
    val pending: Boolean,
    val perceiveTime: Long,
    val steps: ParamObject?,
    val stepsPerMinute: ParamObject?,
    val patientData: PatientData?,
    val perceptionData: PerceptionData?,
    val highlightSections: List<HighlightSection>
): BaseSummaryUI {
    /**
     * Picks the first history entry whose scope equals historyMetadata.scopeHighlight. If history
     * is null or nothing matches, the result is Pair(null, null).
     */
    override val historyData: Pair<List<HistoryParams>?, Long?>
        get() {
            val history = history?.find { baseHistory ->
                baseHistory.scope == historyMetadata?.scopeHighlight
            }
            return Pair(history?.params, history?.perceiveTime)
        }

    /**
     * Builds a new map on each read, keyed by each param's own key. If steps and stepsPerMinute
     * share a key, stepsPerMinute is written second and replaces steps.
     */
    val mapValue: HashMap<String, ParamObject>
    get() {
        val hashMap = hashMapOf<String, ParamObject>()
            steps?.let {
                hashMap[it.key] = it
            }

            stepsPerMinute?.let {
                hashMap[it.key] = it
            }
        return hashMap
    }

    override val metaData: SummaryMetaDataUI
        get() {
            val metaDataArray = arrayListOf<Pair<String, String>>()
            // The steps entry is added before the duration entry, so the display order is steps,
            // then duration. Either one is skipped when its value is null, so the list can be
            // empty. The units default to "steps" when absent.
            steps?.value?.let { stepWalkedValue ->
                SummaryViewModel.formatFloatNumber(stepWalkedValue.toFloat()).let {
                    metaDataArray.add(
                        Pair(
                            it,
                            steps.units ?: "steps"
                        )
                    )
                }
            }
            // The formatter returns a pair, which is added as a new Pair with the same two parts.
            durationInSeconds?.let {
                SummaryViewModel.formatDuration(it.toFloat()).let { pair ->
                    metaDataArray.add(
                        Pair(
                            pair.first,
                            pair.second)
                    )
                }
            }

            // This is null when stepsPerMinute is null. The progress colour then falls back to
            // cello_black.
            val summaryNormUI = stepsPerMinute?.let {
                    getNormUi(
                        it.norm?.parts,
                        it.fallRiskNorm?.parts,
                        it.value,
                        it.units
                    )
            }

            // steps per minute compared with the matching parameter of the "last" history entry
            val fallRiskTrend = history?.find { it.scope=="last" }
                ?.run lastHistory@{
                    // The labelled run lets the inner block, where this is the matched param,
                    // still read the last entry's perceiveTime. The trend is null when there is no
                    // "last" entry, that entry has no params, or none of its params has the
                    // steps-per-minute key.
                    this.params?.find {
                        it.key == stepsPerMinute?.key
                    }?.run {
                        BaseSummaryUI.getMetaDataFallRiskTrend(
                            stepsPerMinute?.value,
                            this.value,
                            this@lastHistory.perceiveTime
                        )
                    }
                }



            // perceiveTime is multiplied by 1000 before formatting, so 90 becomes 90000.
            val summaryMetaDataUI = SummaryMetaDataUI(
                timestamp = DateUtility.getLongDateAsString(
                    perceiveTime.times(other = 1000),
                    format = "MMMM dd, yyyy | hh:mm a |"
                ),
                isProgress = false,
                progressColor = summaryNormUI?.valueColor ?: ColorIds.cello_black,
                unit = "",
                score = stepsPerMinute?.value,
                measurementType = "Steps per min",
                additionalMetaData = metaDataArray,
                perceptionData = perceptionData ,
                fallRiskTrend = fallRiskTrend
            )

            return summaryMetaDataUI
        }

    companion object{
        /**
         * A null summary yields null. isFirstMeasurement is true whenever no history entry is
         * scoped "last", including when history is null. comparableScopes falls back to an empty
         * list.
         */
        fun toSummaryDataUI(summary: RunningSummary?) : SummaryDataUI?{
            return summary?.run{
                SummaryDataUI(
                    error = this.error,
                    intervention = this.intervention,
                    pending = this.pending,
                    patientData = this.patientData,
                    perceiveTime = this.perceiveTime,
                    metaData = this.metaData,
                    param = this.mapValue,
                    userName = this.patientData?.getUserName(),
                    insights = this.insights?.let {
                        // Insights are resolved against a fresh copy of the same param map that is
                        // passed as param.
                        getInsightUI(
                            it,
                            this.mapValue
                        )
                    },
                    historyData = this.historyData,
                    highlightSections = this.highlightSections,
                    comparableScopes = this.historyMetadata?.comparableScopes ?: emptyList(),
                    isFirstMeasurement = this.history?.find { it.scope == "last" } == null,
                    defaultScope = this.historyMetadata?.scopeHighlight,
                    resultState = this.resultState
                )
            }

        }
    }
}
