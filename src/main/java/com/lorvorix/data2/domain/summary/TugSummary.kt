/*
 * Holds one tug result, with its per-phase parameters, history and error, and turns it into the
 * summary UI model. toSummaryDataUI is the entry point: it reads metaData, the phase breakdown
 * map, the key-to-parameter map and historyData. These getters are recomputed on every access. The
 * main parameter is normally the measured tug duration. When the result has an error, clinician
 * mode is on and a speculated duration exists, the speculated duration supplies the main score,
 * color and trend instead.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.getInsightUI
import com.lorvorix.summary.newSummary.getNormUi
import com.lorvorix.utils.DateUtility
import com.ralvino.android.R

data class TugSummary(
    val error: SummaryError?,
    val resultState: Int?,
    val insights: ArrayList<Insight>?,
    val intervention: Intervention?,
    val history: List<History>?,
    val historyMetadata: HistoryMetaData?,
    val pending: Boolean,
    val perceiveTime: Long,
    val patientData: PatientData?,
    var durationInSeconds: Int?,
    val speculatedTugDuration: ParamObject?,
    val tugDuration: ParamObject?,
    val tugBackward: ParamObject?,
    val tugForward: ParamObject?,
    val tugSitting: ParamObject?,
    val tugStanding: ParamObject?,
    val tugTurning: ParamObject?,
    val tugTurningToChair: ParamObject?,
    val perceptionData: PerceptionData?,
    val highlightSections: List<HighlightSection>

): BaseSummaryUI {

    /**
     * Built anew on each read, and it queries AuthRepository each time, so a change of mode
     * between two reads changes the result.
     */
    override val metaData: SummaryMetaDataUI get() {
        val tugDurationNormUi = tugDuration?.let {
            getNormUi(
                parts = it.norm?.parts,
                fallRiskPart = it.fallRiskNorm?.parts,
                value = it.value,
                unit = it.units
            )
        }

        val speculatedDurationNormUi = speculatedTugDuration?.let {
            getNormUi(
                parts = it.norm?.parts,
                fallRiskPart = it.fallRiskNorm?.parts,
                value = it.value,
                unit = it.units
            )
        }



        // In clinician mode, an errored result takes its color from the speculated duration if one
        // exists. In every other case the color comes from the measured duration. When no norm
        // color is available, it falls back to cello_black.
        val valueColor = if(error!=null && AuthRepository.isInClinicianMode()) {
            if (speculatedTugDuration != null) {
                speculatedDurationNormUi?.valueColor ?: R.color.cello_black
            }else {
                tugDurationNormUi?.valueColor ?: R.color.cello_black
            }
        }
        else {
            tugDurationNormUi?.valueColor ?: R.color.cello_black
        }


        // The trend compares the current main score with the same-keyed parameter in the "last"
        // history entry. It is null when that entry or that key is absent.
        val trend = history
            ?.firstOrNull {
                it.scope == "last"
            }
            ?.let { history ->
                history.params?.find { it.key == getGetKeyForMainParam() }?.let {
                    BaseSummaryUI.getMetaDataFallRiskTrend(getGetScoreForMainParam(), it.value, history.perceiveTime, true)
                }
            }

        // perceiveTime is in seconds and the formatter expects milliseconds, so 1,700,000,000
        // becomes 1,700,000,000,000.
        val duration = DateUtility.getLongDateAsString(perceiveTime * 1000, "MMMM dd, yyyy | hh:mm a |")

        return SummaryMetaDataUI(
            timestamp = duration,
            isProgress = false,
            progressColor = valueColor,
            measurementType = "Duration",
            score = getGetScoreForMainParam(),
            unit = "sec",
            perceptionData = perceptionData,
            fallRiskTrend = trend
        )
    }

    // In clinician mode an errored test reports the speculated duration instead of the measured one
    private fun getGetKeyForMainParam() =
        if (error!=null && AuthRepository.isInClinicianMode() && speculatedTugDuration != null)
            speculatedTugDuration.key
        else
            tugDuration?.key

    /**
     * This repeats the condition in getGetKeyForMainParam so that the key and the score always
     * describe the same parameter. Change both together.
     */
    private fun getGetScoreForMainParam(): Float? {
        return if (error!=null && AuthRepository.isInClinicianMode() && speculatedTugDuration != null)
            speculatedTugDuration.value
        else
            tugDuration?.value
    }

    /**
     * Only phases with a non-null value are added, so the map holds between zero and six entries.
     * The total and speculated durations are never included.
     */
    fun getBreakDownMap(): Map<String, Float> {
        return hashMapOf<String, Float>().apply {
            tugStanding?.value?.let {
                put(TugBreakdown.TUG_STANDING.key, it.toFloat())
            }
            tugForward?.value?.let {
                put(TugBreakdown.TUG_FORWARD.key, it.toFloat())
            }
            tugTurning?.value?.let {
                put(TugBreakdown.TUG_TURNING.key, it.toFloat())
            }
            tugBackward?.value?.let {
                put(TugBreakdown.TUG_BACKWARD.key, it.toFloat())
            }
            tugTurningToChair?.value?.let {
                put(TugBreakdown.TUG_TURNING_TO_CHAIR.key, it.toFloat())
            }
            tugSitting?.value?.let {
                put(TugBreakdown.TUG_SITTING.key, it.toFloat())
            }
        }
    }

    /**
     * Takes the first history entry whose scope equals the highlighted scope. Both members of the
     * pair are null when no entry matches or when history is null.
     */
    override val historyData: Pair<List<HistoryParams>?, Long?> get() {
        val historyData = history?.firstOrNull {
            it.scope == historyMetadata?.scopeHighlight
        }

        return Pair(historyData?.params, historyData?.perceiveTime)
    }

    /**
     * Entries are keyed by each parameter's own key. If two parameters share a key, the later put
     * wins, so speculatedTugDuration replaces any earlier entry with the same key.
     */
    fun getMapValue(): HashMap<String, ParamObject> {
        return hashMapOf<String, ParamObject>()
            .apply {
                tugBackward?.let { put(it.key, it) }
                tugDuration?.let { put(it.key, it) }
                tugForward?.let { put(it.key, it) }
                tugSitting?.let { put(it.key, it) }
                tugStanding?.let { put(it.key, it) }
                tugTurning?.let { put(it.key, it) }
                tugTurningToChair?.let { put(it.key, it) }
                speculatedTugDuration?.let { put(it.key, it) }
            }
    }

    companion object{
        const val SPECULATED_TUG_DURATION_KEY = "speculated_tug_duration"

        /**
         * An extension on a nullable receiver, so callers can pass a missing summary and get null
         * back instead of checking first.
         */
        fun TugSummary?.toSummaryDataUI(): SummaryDataUI? {
            if (this == null) return null
            // paramForPartSummary always uses the speculated value, whatever the mode.
            // isFirstMeasurement is true when history is null or has no entry with scope "last".
            return SummaryDataUI(
                error = error,
                intervention = intervention,
                pending = pending,
                patientData = patientData,
                perceiveTime = perceiveTime,
                metaData = metaData,
                breakdown = getBreakDownMap(),
                param = getMapValue(),
                userName = patientData?.getUserName(),
                insights = insights?.let {
                    // This rebuilds the param map rather than reusing the one passed as
                    // param.
                    getInsightUI(
                        it,
                        getMapValue()
                    )
                },
                paramForPartSummary = speculatedTugDuration?.value,
                historyData = historyData,
                highlightSections = highlightSections,
                comparableScopes = historyMetadata?.comparableScopes?: emptyList(),
                defaultScope = historyMetadata?.scopeHighlight,
                isFirstMeasurement = history?.find { it.scope == "last" } == null,
                resultState = resultState
            )
        }
    }
}
