/*
 * Holds one six-minute-walk result and turns it into the UI models used by the summary screen. The
 * companion extension `toSummaryDataUI` copies the fields into a `SummaryDataUI` and adds the
 * computed `mapValue`, `historyData` and `metaData` getters. Those getters rebuild their result on
 * every access from the walk's distance, step count, duration and history entries. History entries
 * are chosen by scope: the highlighted scope for `historyData`, and the "last" scope for the trend
 * and the confidence flag.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.getInsightUI
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.ralvino.android.ColorIds

data class SixMinWalkSummary(
    var durationInSeconds: Int?,
    val error: SummaryError?,
    val resultState: Int?,
    val insights: ArrayList<Insight>?,
    val history: List<History>?,
    val historyMetadata: HistoryMetaData?,
    val intervention: Intervention?,
    val pending: Boolean,
    val perceiveTime: Long,
    val distance: ParamObject?,
    val patientData: PatientData?,
    val stepsCount: Int?,
    val perceptionData: PerceptionData?,
    val highlightSections: List<HighlightSection>,
) : BaseSummaryUI {

    companion object {
        /**
         * A null receiver gives null. Otherwise the values are passed by position, so their order
         * must match the `SummaryDataUI` constructor.
         */
        fun SixMinWalkSummary?.toSummaryDataUI(): SummaryDataUI? {
            if (this == null) return null
            val error = error
            val intervention = intervention
            val pending = pending
            val patientData = patientData
            val date = perceiveTime
            // `metaData` and `mapValue` are computed getters, so each of these reads builds a new
            // object.
            val metaData = metaData
            val mapValue = mapValue
            val name = this.patientData?.getUserName()
            // When `insights` is null, `insightUI` stays null.
            val insightUI = insights?.let { insights ->
                getInsightUI(
                    insights,
                    this.mapValue
                )
            }
            val stepsCount = stepsCount
            val historyData = historyData
            val highlightSections = highlightSections
            // Missing history metadata yields an empty scope list rather than null.
            val comparableScopes = this.historyMetadata?.comparableScopes ?: listOf()
            val hightLightedScope = historyMetadata?.scopeHighlight
            // True when there is no "last" entry in the history
            val showMetaDataConfidence= history?.firstOrNull { history ->
                history.scope == "last"
            }==null

            return SummaryDataUI(
                error,
                intervention,
                pending,
                patientData,
                date,
                metaData,
                null,
                mapValue,
                name,
                insightUI,
                false,
                false,
                stepsCount,
                historyData,
                highlightSections,
                comparableScopes,
                showMetaDataConfidence,
                hightLightedScope,
                resultState
            )
        }
    }

    /**
     * Returns a fresh map with at most one entry, the distance under its own key, and an empty map
     * when `distance` is null.
     */
    val mapValue: HashMap<String, ParamObject>
        get() {
            val map = HashMap<String, ParamObject>()
            distance?.let { map[it.key] = it }
            return map
        }

    // Params and time of the history entry matching the highlighted scope
    override val historyData: Pair<List<HistoryParams>?, Long?> get() {
        // If `scopeHighlight` is null, this matches the first entry whose scope is also null; with
        // no match, both halves of the pair are null.
        val highlighted = history?.firstOrNull { history ->
            history.scope == historyMetadata?.scopeHighlight
        }
        return Pair(highlighted?.params, highlighted?.perceiveTime)
    }

    override val metaData: SummaryMetaDataUI get() {

        val details = mutableListOf<Pair<String, String>>()
        stepsCount?.let {
            details.add(Pair(SummaryViewModel.formatFloatNumber(it.toFloat()), "steps"))
        }
        // `formatDuration` returns a pair that is added to `details` after the steps entry, so
        // steps are listed first.
        durationInSeconds?.let {
            SummaryViewModel.formatDuration(it.toFloat()).also { pair ->
                details.add(Pair(pair.first, pair.second))
            }
        }

        // `normUi` is null when there is no distance, and the progress colour then falls back to
        // `cello_black`.
        val normUi = distance?.let { distance ->
            getNormUi(
                distance.norm?.parts,
                distance.fallRiskNorm?.parts, distance.value, distance.units
            )
        }

        // A missing distance value is passed as 0f. The first element of the returned pair becomes
        // the score and the second becomes the unit.
        val shouldConvertToImperialSystem = SummaryViewModel.shouldConvertToImperialSystem(distance?.units, distance?.value?:0f,true)

        // Compares the current distance with the same-keyed parameter of the "last" history entry.
        // The trend is null when there is no such entry, it has no params, or no key matches.
        val trend=
            history?.firstOrNull { history ->
                history.scope== "last"}?.let {historyData->
                historyData.params?.firstOrNull{
                    it.key==distance?.key
                }?.let {
                    BaseSummaryUI.getMetaDataFallRiskTrend(
                        distance?.value,
                        it.value,
                        historyData.perceiveTime
                    )}

        }

        // `perceiveTime` is multiplied by 1000 before formatting, so it is read as seconds; for
        // example, 1,700,000,000 becomes 1,700,000,000,000 ms.
        return SummaryMetaDataUI(
            timestamp = DateUtility.getLongDateAsString(
                perceiveTime * 1000,
                "MMMM dd, yyyy | hh:mm a |"
            ),
            false,
            progressColor = if (normUi == null) ColorIds.cello_black else normUi.valueColor,
            measurementType = "Distance",
            score = shouldConvertToImperialSystem.first,
            unit = shouldConvertToImperialSystem.second,
            additionalMetaData = details,
            perceptionData = perceptionData,
            fallRiskTrend = trend
        )
    }

}
