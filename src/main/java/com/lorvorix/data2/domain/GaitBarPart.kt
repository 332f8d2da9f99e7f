/*
 * One colored segment of a gait bar, running from start to end.
 */
package com.lorvorix.data2.domain

data class GaitBarPart(
    val start: Float,
    val end: Float,
    val color: Int
) {
    /**
     * Scales this part's share of the total span to view width: start 2, end 5, total 10 and width
     * 200 give 60; a zero total yields Infinity or NaN.
     */
    fun getPartWidth(totalPartsValue: Float, viewWidth: Float): Float {
        return (end - start) / totalPartsValue * viewWidth
    }
}
