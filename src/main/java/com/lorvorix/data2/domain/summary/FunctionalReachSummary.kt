/*
 * Turns a functional reach result into the UI models the summary screen uses; distance is its only
 * measured parameter. The nullable extension in the companion builds a SummaryDataUI from the
 * constructor fields and from the computed properties metaData, historyData and mapValue. Each of
 * those properties is rebuilt on every access. History entries are chosen by scope: the "last"
 * entry sets the first-measurement flag and the fall-risk trend, and the entry whose scope equals
 * the metadata's highlighted scope supplies historyData.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.getInsightUI
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.ralvino.android.ColorIds

import java.util.ArrayList
import java.util.HashMap

data class FunctionalReachSummary(
    var durationInSeconds: Int?,
    val error: SummaryError?,
    val history: List<History>?,
    val resultState: Int?,
    val historyMetadata: HistoryMetaData?,
    val insights: ArrayList<Insight>?,
    val intervention: Intervention?,
    val pending: Boolean,
    val perceiveTime: Long,
    val distance: ParamObject?,
    val patientData: PatientData?,
    val perceptionData: PerceptionData?,
    val highlightSections: List<HighlightSection>
) : BaseSummaryUI {
    companion object {
        /**
         * Returns null for a null receiver; mapValue is built twice here, once for param and once
         * for insights.
         */
        fun FunctionalReachSummary?.toSummaryDataUI(): SummaryDataUI? {
            this?.let {
                return SummaryDataUI(
                    error = it.error,
                    intervention = it.intervention,
                    pending = it.pending,
                    patientData = it.patientData,
                    perceiveTime = it.perceiveTime,
                    metaData = it.metaData,
                    param = it.mapValue,
                    userName = it.patientData?.getUserName(),
                    insights = it.insights?.let { insights -> getInsightUI(insights, it.mapValue) },
                    historyData = it.historyData,
                    highlightSections = it.highlightSections,
                    comparableScopes = it.historyMetadata?.comparableScopes ?: emptyList(),
                    isFirstMeasurement = it.history?.firstOrNull {
                        // Here it is the History entry, not the summary; with no "last" entry,
                        // isFirstMeasurement is true.
                        it.scope == "last"
                    } == null,
                    resultState = it.resultState,
                    defaultScope = it.historyMetadata?.scopeHighlight
                )
            }
            return null
        }
    }

    override val metaData: SummaryMetaDataUI
        get() {

            // Holds at most one pair, the formatted duration, and stays empty when
            // durationInSeconds is null.
            val stats = mutableListOf<Pair<String, String>>().apply {
                durationInSeconds?.let {
                    SummaryViewModel.formatDuration(it.toFloat()).apply {
                        add(Pair(first, second))
                    }
                }
            }

            val metaNormUIs = distance?.let {
                getNormUi(
                    parts = it.norm?.parts,
                    fallRiskPart = it.fallRiskNorm?.parts,
                    value = it.value,
                    unit = it.units
                )
            }
            // The value falls back to 0f when distance is null; first becomes the score shown and
            // second the unit.
            val imperialsUnited = SummaryViewModel.shouldConvertToImperialSystem(
                originalUnits = distance?.units,
                originalValue = distance?.value ?: 0f,
                toFoot = true
            )
            val historyLast =
                history?.firstOrNull { it.scope == "last" }

            // The trend needs both a "last" history entry and a parameter in it with the same key
            // as distance; without either it is null.
            val fallRiskTrend = historyLast?.let {

                it.params?.firstOrNull {
                    it.key == distance?.key
                }?.let {
                    BaseSummaryUI.getMetaDataFallRiskTrend(
                        currentScore = distance?.value,
                        previousScore = it.value,
                        previousScoreDate = historyLast.perceiveTime
                    )
                }
            }

            // perceiveTime is multiplied by 1000 before formatting, and without a norm color the
            // progress color falls back to cello_black.
            return SummaryMetaDataUI(
                timestamp = DateUtility.getLongDateAsString(perceiveTime * 1000, "MMMM dd, yyyy | hh:mm a |"),
                false,
                progressColor = metaNormUIs?.valueColor ?: ColorIds.cello_black,
                measurementType = "Distance",
                score = imperialsUnited.first,
                unit = imperialsUnited.second,
                additionalMetaData = stats,
                perceptionData = perceptionData,
                fallRiskTrend = fallRiskTrend
            )
        }

    override val historyData: Pair<List<HistoryParams>?, Long?>
        get() = history?.firstOrNull { it.scope == historyMetadata?.scopeHighlight }.let {
            Pair(
                it?.params,
                it?.perceiveTime
            )
        }

    // Holds the distance parameter under its key, or nothing when there is no distance
    val mapValue: HashMap<String, ParamObject>
        get() = hashMapOf<String, ParamObject>().apply {
            distance?.let {
                put(it.key, it)
            }
        }

}
