/*
 * Maps a numeric score to a color id, using each enum entry's score as an inclusive upper bound.
 */
package com.lorvorix.data2.entities

import com.ralvino.android.ColorIds

enum class NormPartColor(val score: Float) {
    LOW(25f),
    MEDIUM(45f),
    HIGH(70f),
    VERY_HIGH(100f);

    companion object {
        /**
         * Bounds are checked in ascending order: 25 gives green, 25.5 gives fine, and 70 gives
         * red. Scores above 100 and NaN give dark_red.
         */
        fun getColorForScore(score: Float) =
            when {
                score <= LOW.score -> ColorIds.green
                score <= MEDIUM.score -> ColorIds.fine
                score <= HIGH.score -> ColorIds.red
                score <= VERY_HIGH.score -> ColorIds.dark_red
                else -> ColorIds.dark_red
            }
    }
}
