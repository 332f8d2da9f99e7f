/*
 * Holds one stairs measurement result and turns it into the UI models the summary screen uses. The
 * three ParamObject fields feed both the header metadata and a map indexed by each parameter's
 * key. The history entry whose scope matches historyMetadata.scopeHighlight supplies the
 * highlighted history, while the entry scoped "last" drives the fall-risk trend and the
 * first-measurement flag. toSummaryDataUI reads metaData, mapValue and historyData, and each of
 * these is recomputed on every access.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.getInsightUI
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.ralvino.android.ColorIds

data class StairsSummary(
    var durationInSeconds: Int?,
    val error: SummaryError?,
    val resultState: Int?,
    val insights: ArrayList<Insight>?,
    val intervention: Intervention?,
    val history: List<History>?,
    val historyMetadata: HistoryMetaData?,
    val pending: Boolean,
    val perceiveTime: Long,
    val stairsCount: ParamObject?,
    val stairsPerMinute: ParamObject?,
    val stairsTotalMetersClimbed: ParamObject?,
    val patientData: PatientData?,
    val perceptionData: PerceptionData?,
    val highlightSections: List<HighlightSection>
) : BaseSummaryUI {

    /**
     * Searches history twice for the highlighted scope, once for its params and once for its
     * perceiveTime; if history is null or no entry matches, both halves of the pair are null.
     */
    override val historyData: Pair<List<HistoryParams>?, Long?> get() {
        val historyValue =
            this.history?.firstOrNull() {
                it.scope == this.historyMetadata?.scopeHighlight
            }?.params

        val perTime =
            this.history?.firstOrNull() {
                it.scope == this.historyMetadata?.scopeHighlight
            }?.perceiveTime

        return Pair((historyValue), (perTime))
    }


    override val metaData: SummaryMetaDataUI get() {

        // Collects (value, label) pairs in display order: stairs count, then duration, then height
        // climbed, each added only when its source value is non-null.
        val combinedData: ArrayList<Pair<String, String>> = arrayListOf()

        val stairsCount = this.stairsCount?.value?.let {
            combinedData.add(
                Pair(
                    SummaryViewModel.formatFloatNumber(it.toFloat()),
                    "stairs"
                )
            )
        }

        val durationInMinutes = this.durationInSeconds?.let {
            val durationFormatted = SummaryViewModel.formatDuration(it.toFloat())
            combinedData.add(Pair(durationFormatted.first, durationFormatted.second))
        }

        // The conversion always runs, using 0 when the climbed height is missing; the takeIf below
        // drops that result unless both the object and its value are present, so no zero row is
        // shown.
        val totalMeterClimbed =
            SummaryViewModel.shouldConvertToImperialSystem(
                originalUnits = this.stairsTotalMetersClimbed?.units,
                originalValue = this.stairsTotalMetersClimbed?.value?.toFloat() ?: 0.0f,
                toFoot = true
            )

        // stairs climbed
        val stairsClimbed = totalMeterClimbed.takeIf {
            this.stairsTotalMetersClimbed != null && this.stairsTotalMetersClimbed.value != null
        }?.let {
            combinedData.add(
                Pair(
                    SummaryViewModel.formatFloatNumber((it.first as Number).toFloat()),
                    (it.second as String) + " climbed"
                )
            )
        }


        // normUi is used only for the progress colour; without stairsPerMinute it is null and the
        // colour falls back to cello_black.
        val normUi =
            this.stairsPerMinute?.let {
                getNormUi(
                    parts = this.stairsPerMinute.norm?.parts,
                    fallRiskPart = this.stairsPerMinute.fallRiskNorm?.parts,
                    value = this.stairsPerMinute.value,
                    unit = this.stairsPerMinute.units
                )
            }

        val lastHistory = this.history?.firstOrNull { it.scope == "last" }
        // Finds the previous stairs-per-minute reading by matching this param's key; the trend is
        // computed only when both the "last" entry and that param exist, otherwise it is null.
        val historyIndex = lastHistory?.params?.firstOrNull { it.key == this.stairsPerMinute?.key }

        val fallRiskTrend =
            if (lastHistory != null && historyIndex != null) {
                BaseSummaryUI.getMetaDataFallRiskTrend(
                    currentScore = this.stairsPerMinute?.value,
                    previousScore = historyIndex.value,
                    previousScoreDate = lastHistory.perceiveTime
                )
            } else {
                null
            }

        // perceiveTime is in seconds, so it is multiplied by 1000 before being passed to the date
        // formatter.
        return SummaryMetaDataUI(
            timestamp = DateUtility.getLongDateAsString(
                this.perceiveTime * 1000L,
                "MMMM dd, yyyy | hh:mm a |"
            ),
            isProgress = false,
            progressColor = normUi?.valueColor ?: ColorIds.cello_black,
            unit = "",
            score = this.stairsPerMinute?.value,
            measurementType = "Stairs per min",
            additionalMetaData = combinedData,
            perceptionData = this.perceptionData,
            //Add this arg for trend
            fallRiskTrend = fallRiskTrend
        )

    }


    /**
     * Adds each present parameter under its own key and is rebuilt on every access; if two
     * parameters share a key, the later put wins, so per-minute replaces count and climbed
     * replaces both.
     */
    val mapValue: HashMap<String, ParamObject>
        get() = hashMapOf<String, ParamObject>().also { map ->
            this.stairsCount?.let { map.put(it.key, it) }
            this.stairsPerMinute?.let { map.put(it.key, it) }
            this.stairsTotalMetersClimbed?.let { map.put(it.key, it) }
        }

    companion object {
        /**
         * Extension on a nullable receiver that returns null when the summary is null. mapValue is
         * built twice, once for param and once for the insight lookup. isFirstMeasurement is true
         * when history is null or no entry has scope "last".
         */
        fun StairsSummary?.toSummaryDataUI() =
            this?.let {
                SummaryDataUI(
                    error = it.error,
                    intervention = it.intervention,
                    pending = it.pending,
                    patientData = it.patientData,
                    perceiveTime = it.perceiveTime,
                    metaData = it.metaData,
                    param = it.mapValue,
                    userName = it.patientData?.getUserName(),
                    insights = it.insights?.let { insightList ->
                        getInsightUI(insightList, it.mapValue)
                    },
                    historyData = it.historyData,
                    highlightSections = it.highlightSections,
                    comparableScopes = it.historyMetadata?.comparableScopes ?: emptyList(),
                    defaultScope = it.historyMetadata?.scopeHighlight,
                    isFirstMeasurement = it.history?.firstOrNull { it.scope == "last" } == null,
                    resultState = it.resultState,
                )
            }
    }
}
