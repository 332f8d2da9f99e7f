/*
 * Holds one walk score reading and derives a color id from its discrete score.
 */
package com.lorvorix.data2.entities

import com.ralvino.android.ColorIds

data class WalkScore(
    var value: Float,
    var timestamp: Long,
    var discreteScore: Float,
    var status: Int?,

    val uuid: String,

    ) {
    /**
     * Only exact matches on -1, -0.5 and 1 get their own colors; any other value, such as 0, falls
     * back to cello_black.
     */
    val scoreColor: Int
        get() = if(discreteScore == -1f) {
                ColorIds.dark_red
            } else if (discreteScore == -0.5f) {
                ColorIds.fine
            }  else if (discreteScore == 1f) {
                ColorIds.green
            }else {
                ColorIds.cello_black
            }
}
