/*
 * Builds label-to-text maps for a walk care-log entry's expanded and minimized views. The fields
 * it shows depend on resultState: FULL or PARTIAL results show perception details, score and
 * duration, and MINIMAL results show only steps.
 */
package com.lorvorix.data2.domain.careLog

import com.lorvorix.data2.domain.summary.StateResult
import com.lorvorix.summary.newSummary.SummaryViewModel

data class WalkOut(
    val walkScore: Int?,
    val activityName: String?,
    val duration: Float?,
    val perceptionParams: PerceptionOut? = null,
    val resultState: Int?,
    val steps: Int?,
) : BaseCareLogUi() {
    /**
     * Perception metadata is used only for a FULL or PARTIAL result that has perceptionParams set;
     * in every other case the base class's map is returned.
     */
    override fun getCareLogExpandedData(): HashMap<String, String> =
        if (
            resultState == StateResult.FULL.value ||
            resultState == StateResult.PARTIAL.value
        ) perceptionParams?.let {
            CareLogType.getExpandedMetaDataFromPerceptionParams(
                perceptionParams
            )
        } ?: super.getCareLogExpandedData()
        else super.getCareLogExpandedData()

    override fun getCareLogMinimizedData(): HashMap<String, String> {
        val hashMap = hashMapOf<String, String>()
        when {
            resultState == StateResult.FULL.value ||
                    resultState == StateResult.PARTIAL.value -> {
                // A null walkScore, or a null steps below, is stored as the text "null".
                hashMap["Score:"] = walkScore.toString()
                duration?.let {
                    val (value, uom) = SummaryViewModel.formatDuration(duration)
                    hashMap["Duration:"] = "$value $uom"
                }
            }
            resultState == StateResult.MINIMAL.value -> {
                hashMap["Steps:"] = steps.toString()
            }
        }
        // Any other resultState, including null, returns an empty map.
        return hashMap
    }
}
