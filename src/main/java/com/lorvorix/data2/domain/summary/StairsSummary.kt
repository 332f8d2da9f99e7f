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
     * Picks the first history entry whose scope equals scopeHighlight; with no metadata, only an
     * entry whose scope is null matches. If nothing matches, both parts of the pair are null.
     */
    override fun getHistoryData(): Pair<List<HistoryParams>?, Long?> {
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


    override fun getMetaData(): SummaryMetaDataUI {

        // Bullets appear in this order: stair count, duration, then climbed distance. Each one is
        // left out when its source is null.
        val combinedData: ArrayList<Pair<Any?, Any?>> = arrayListOf()

        val stairsCount = this.stairsCount?.value?.let {
            combinedData.add(
                Pair(
                    SummaryViewModel.formatFloatNumber(it.toFloat()),
                    "stairs"
                )
            )
        }

        val durationInMinutes = this.durationInSeconds?.let {
            val durationFormatted = SummaryViewModel.formatDuration(it)
            combinedData.add(Pair(durationFormatted.first, durationFormatted.second))
        }

        // Runs even when no climbed distance exists, with 0 as the value; the takeIf below then
        // drops that result.
        val totalMeterClimbed =
            SummaryViewModel.shouldConvertToImperialSystem(
                unitValue = this.stairsTotalMetersClimbed?.units,
                value = this.stairsTotalMetersClimbed?.value?.toFloat() ?: 0.0f,
                isAdditionalUnit = true
            )

        // stairs climbed
        val stairsClimbed = totalMeterClimbed.takeIf {
            // The bullet is added only when a climbed value exists. The pair must hold a Number
            // and a String, or the casts throw.
            this.stairsTotalMetersClimbed != null && this.stairsTotalMetersClimbed.value != null
        }?.let {
            combinedData.add(
                Pair(
                    SummaryViewModel.formatFloatNumber((it.first as Number).toFloat()),
                    (it.second as String) + " climbed"
                )
            )
        }


        val normUi =
            this.stairsPerMinute?.let {
                getNormUi(
                    paramNorm = this.stairsPerMinute.norm?.parts,
                    paramFallRisk = this.stairsPerMinute.fallRiskNorm?.parts,
                    measuredValue = this.stairsPerMinute.value,
                    measuredUnits = this.stairsPerMinute.units
                )
            }

        val lastHistory = this.history?.firstOrNull { it.scope == "last" }
        val historyIndex = lastHistory?.params?.firstOrNull { it.key == this.stairsPerMinute?.key }

        // A trend is built only when a "last" history entry exists and it holds a param with the
        // stairs-per-minute key.
        val fallRiskTrend =
            if (lastHistory != null && historyIndex != null) {
                BaseSummaryUI.getMetaDataFallRiskTrend(
                    currentValue = this.stairsPerMinute?.value,
                    historyValue = historyIndex.value,
                    perceiveTime = lastHistory.perceiveTime
                )
            } else {
                null
            }

        return SummaryMetaDataUI(
            date = DateUtility.getLongDateAsString(
                this.perceiveTime * 1000L,
                "MMMM dd, yyyy | hh:mm a |"
            ),
            normNA = false,
            normColor = normUi?.valueColor ?: ColorIds.cello_black,
            status = "",
            paramValue = this.stairsPerMinute?.value,
            paramLabel = "Stairs per min",
            bullets = combinedData,
            isNormalFallRiskData = this.perceptionData,
            //Add this arg for trend
            fallRiskTrends = fallRiskTrend
        )

    }


    /**
     * Builds a new map on every read, keyed by each param's key. If two params share a key, the
     * later put wins.
     */
    val mapValue: HashMap<String, ParamObject>
        get() = hashMapOf<String, ParamObject>().also { map ->
            this.stairsCount?.let { map.put(it.key, it) }
            this.stairsPerMinute?.let { map.put(it.key, it) }
            this.stairsTotalMetersClimbed?.let { map.put(it.key, it) }
        }

    companion object {
        /**
         * A null summary yields null. emptyHistory is true when no "last" scope entry exists.
         */
        fun StairsSummary?.toSummaryDataUI() =
            this?.let {
                SummaryDataUI(
                    error = it.error,
                    intervention = it.intervention,
                    pending = it.pending,
                    patientData = it.patientData,
                    perceiveTime = it.perceiveTime,
                    metaData = it.getMetaData(),
                    paramData = null,
                    paramsMap = it.mapValue,
                    userName = it.patientData?.userName,
                    insights = it.insights?.let { insightList ->
                        insightList.getInsightUI(it.mapValue)
                    },
                    historyData = it.getHistoryData(),
                    highlightSections = it.highlightSections,
                    comparableScopes = it.historyMetadata?.comparableScopes ?: emptyList(),
                    scopeHighlight = it.historyMetadata?.scopeHighlight,
                    emptyHistory = it.history?.firstOrNull { it.scope == "last" } == null,
                    paramsResultState = it.resultState,
                )
            }
    }
}
