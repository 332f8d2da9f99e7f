/*
 * One colored range segment between start and end, with flags for whether each bound is included;
 * its color key maps to overview text and a UI color.
 */
package com.lorvorix.data2.domain.summary

import com.ralvino.android.ColorIds

data class Part(
        val color: String,
        val start: Float,
        val end: Float,
        val includeEnd: Boolean,
        val includeStart: Boolean
) {
    /**
     * Red and yellow share the same text; unknown keys give empty text.
     */
    fun getTextForOverView() = when (color) {
        NormColor.RED.key, NormColor.YELLOW.key -> "outside healthy range"
        NormColor.GREEN.key -> "within healthy range"
        else -> ""
    }

    /**
     * Unknown color keys fall back to cello_black.
     */
    fun getUiColor(): Int {
        return when (color) {
            NormColor.RED.key -> ColorIds.dark_red
            NormColor.YELLOW.key -> ColorIds.fine
            NormColor.GREEN.key -> ColorIds.green
            else -> ColorIds.cello_black
        }
    }

}
