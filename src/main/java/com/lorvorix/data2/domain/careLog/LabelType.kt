/*
 * Maps a numeric analysis result state to a label whose string resource holds its display title.
 */
package com.lorvorix.data2.domain.careLog

import androidx.annotation.StringRes
import com.lorvorix.data2.domain.summary.StateResult
import com.ralvino.android.R

enum class LabelType(@StringRes val title: Int) {
    MINIMAL_ANALYSIS(R.string.minimal_analysis),
    PARTIAL_ANALYSIS(R.string.partial_analysis),
    MANUALLY_REPORTED(R.string.manually_reported)
    ;

    companion object {
        /**
         * The MINIMAL and PARTIAL states win over isSelfReported; any other value gives
         * MANUALLY_REPORTED only when self-reported, and null otherwise.
         */
        fun Int.getLabelByResultState(isSelfReported: Boolean) =
            when (this) {
                StateResult.MINIMAL.value -> MINIMAL_ANALYSIS
                StateResult.PARTIAL.value -> PARTIAL_ANALYSIS
                else -> if (isSelfReported) MANUALLY_REPORTED else null
            }
    }
}
