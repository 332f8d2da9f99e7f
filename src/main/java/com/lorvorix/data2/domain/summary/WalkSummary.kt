/*
 * Holds one walk analysis result and converts it into the summary screen's UI models.
 * `historyData` picks the history entry whose scope equals the metadata's highlighted scope.
 * `metaData` builds the header: the date, the step, duration and distance figures, the score
 * colour, and a trend measured against the "last" history entry. `mapValue` returns the gait
 * parameters, with velocity rescaled to cm/s when a persisted switch is on. `toSummaryDataUI`
 * combines all of these, and because they are computed properties, each access recomputes them and
 * rereads the persisted switch.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.summary.newSummary.getInsightUI
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.Persistence
import com.ralvino.android.ColorIds
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.roundToInt

/**
 * `durationInSeconds` is the only mutable property; every other value is fixed at construction.
 */
data class WalkSummary(
    var durationInSeconds: Int?,
    val error: SummaryError?,
    val resultState: Int?,
    val insights: ArrayList<Insight>?,
    val history: List<History>?,
    val historyMetadata: HistoryMetaData?,
    val intervention: Intervention?,
    val pending: Boolean,
    val perceiveTime: Long,
    val stepsCount: Int?,
    val gaitParameters: HashMap<String, ParamObject>,
    val distance: ParamObject?,
    val walkScore: ParamObject?,
    val patientData: PatientData?,
    val showPartialAnalysis: Boolean?,
    val perceptionData: PerceptionData?,
    val highlightSections: List<HighlightSection>
) : BaseSummaryUI {
    override val historyData: Pair<List<HistoryParams>?, Long?>
        get() {
            // If `historyMetadata` is null, this compares against null and so selects an entry
            // whose scope is null; with no match, both parts of the pair are null.
            val selectedHistory =
                history?.firstOrNull { it.scope == historyMetadata?.scopeHighlight }
            return Pair(selectedHistory?.params, selectedHistory?.perceiveTime)
        }
    override val metaData: SummaryMetaDataUI
        get() {
            val metaData = ArrayList<Pair<String, String>>()
            // Entries are added in the order steps, duration, distance, and each appears only when
            // its source value is non-null.
            stepsCount?.let {
                metaData.add(
                    Pair(
                        SummaryViewModel.formatFloatNumber(
                            it.toFloat()
                        ), WALK_STEP_COUNT
                    )
                )
            }
            durationInSeconds?.let {
                // The formatted pair is copied unchanged, so it must already hold the display text
                // first and the unit label second.
                val timePair = SummaryViewModel.formatDuration(it.toFloat())
                metaData.add(Pair(timePair.first, timePair.second))
            }
            distance?.let {
                if (distance.value != null) {
                    
                    
                    // The first element of the result is read as a Float value and the second as
                    // the unit label shown next to it.
                    val distanceValue = //distance,unit,shouldRoundOff
                        SummaryViewModel.shouldConvertToImperialSystem(
                            distance.units,
                            distance.value,
                            true
                        )
                    // A zero distance produces an empty value text; any other value is rounded to
                    // the nearest integer, for example 12.6 becomes "13".
                    val _v = if ((distanceValue.first as Float) == 0f) "" else
                        (distanceValue.first as Float).roundToInt().toString()
                    metaData.add(
                        Pair(
                            _v,
                            distanceValue.second
                        )
                    )
                }
            }
            // The computed norm is used only for its value colour, which falls back to
            // `cello_black` when there is no walk score.
            val walkScoreNorm = walkScore?.let {
                getNormUi(
                    it.norm?.parts,
                    it.fallRiskNorm?.parts,
                    it.value
                )
            }
            // The trend always compares against the "last" scope, whatever scope is highlighted,
            // and matches the parameter by the walk score's key; it stays null if either is
            // missing.
            val historySummary = history?.firstOrNull { it.scope == "last" }
            val trendValue = historySummary?.let { history ->
                history.params?.firstOrNull { it.key == walkScore?.key }?.let { summary ->
                    BaseSummaryUI.getMetaDataFallRiskTrend(
                        walkScore?.value, summary.value, history.perceiveTime
                    )
                }
            }
            // `perceiveTime` is multiplied by 1000 before formatting, so it is treated as seconds.
            return SummaryMetaDataUI(
                DateUtility.getLongDateAsString(
                    perceiveTime * 1000,
                    "MMMM dd, yyyy | hh:mm a |"
                ),
                true,
                walkScoreNorm?.valueColor ?: ColorIds.cello_black,
                "Score",
                walkScore?.value,
                "of 100",
                metaData,
                perceptionData,
                trendValue
            )
        }
    val mapValue: HashMap<String, ParamObject>
        get() {
            val map = HashMap<String, ParamObject>()
            // When the switch is off, the class's own `gaitParameters` map is returned rather than
            // a copy, so changes made by callers reach this summary.
            if (Persistence.loadBoolean("SWITCH_TO_CM_PER_SECOND", false)) {
                gaitParameters.entries.forEach {
                    val k = it.key
                    val v = it.value
                    // Only the velocity parameter is rescaled. A value of 1.2 becomes 120, and the
                    // units become "cm/s" only if the original units were non-null.
                    if (v.key == GaitParam.VELOCITY.key) {
                        val units = if (v.units != null) "cm/s" else null
                        val value = v.value?.let { it * 100f }

                        val normalParts = ArrayList<Part>() //multiply normal parts with 100
                        val fallRiskParts = ArrayList<Part>() //multiply fall risk parts with 100

                        // The norm stays null when the original norm or its parts are null, and
                        // each part's start and end are scaled by the same factor of 100.
                        val norm = v.norm?.parts?.let {
                            it.forEach {
                                normalParts.add(
                                    Part(
                                        it.color,
                                        it.start * 100f,
                                        it.end * 100f,
                                        it.includeEnd,
                                        it.includeStart
                                    )
                                )
                            }
                            return@let Norm(normalParts)
                        }
                        val fallRiskNorm = v.fallRiskNorm?.parts?.let {
                            it.forEach {
                                fallRiskParts.add(
                                    Part(
                                        it.color,
                                        it.start * 100f,
                                        it.end * 100f,
                                        it.includeEnd,
                                        it.includeStart
                                    )
                                )
                            }
                            return@let Norm(fallRiskParts)
                        }
                        // Category, key, display name and sort key are carried over unchanged, so
                        // only the value, the units and both norms differ from the original.
                        map[k] =
                            ParamObject(v.category, v.key, v.displayName, norm, units, value, fallRiskNorm, v.sortKey)
                    } else
                        map[k] = v
                }
                return map
            } else
                return gaitParameters
        }

    companion object {
        const val WALK_STEP_COUNT = "steps"

        /**
         * This is an extension on a nullable receiver: a null summary yields null instead of
         * throwing.
         */
        fun WalkSummary?.toSummaryDataUI(): SummaryDataUI? {
            var selectedHistory: History? = null
            this?.let { walkSummary ->
                selectedHistory =
                    walkSummary.history?.firstOrNull { it.scope == walkSummary.historyMetadata?.scopeHighlight }

                // The history entry chosen here is the same one `historyData` picks, and it is
                // passed to the insight conversion so insights use the highlighted scope.
                return SummaryDataUI(
                    walkSummary.error,
                    walkSummary.intervention,
                    walkSummary.pending,
                    walkSummary.patientData,
                    walkSummary.perceiveTime,
                    walkSummary.metaData,
                    null,
                    walkSummary.mapValue,
                    walkSummary.patientData?.getUserName(),
                    walkSummary.insights?.let {
                        // Insights are converted only when the list is non-null, against a freshly
                        // computed `mapValue`.
                        getInsightUI(
                            it, walkSummary.mapValue, selectedHistory?.params, selectedHistory?.perceiveTime
                        )
                    },
                    false,
                    walkSummary.showPartialAnalysis ?: false,
                    walkSummary.stepsCount,
                    walkSummary.historyData,

                    walkSummary.highlightSections,
                    walkSummary.historyMetadata?.comparableScopes ?: emptyList(),
                    walkSummary.history?.any { it.scope == "last" } != true,
                    walkSummary.historyMetadata?.scopeHighlight,
                    walkSummary.resultState,
                )
            }
            // This is reached only for a null receiver, because the `let` block always returns.
            return null
        }

    }
}
