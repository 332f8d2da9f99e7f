/*
 * Immutable weekly card data, except `achieved`, with helpers dividing stored targets by 60.
 */
package com.lorvorix.data

data class HomeWeeklyCard(
    val type: WeeklyCardType,
    val uuid: String,
    val createdAt: Long,
    val title: String,
    val achievedValueText: String,
    val subtitle: String,
    var achieved: Boolean = false,
    val targetValue: Int = 0,
    val targetReached: Int = 0,
    val image: Int,
    val progressAvg: Int,
) {
    /**
     * Integer division truncates, so targetReached 150 gives 2, and anything under 60 gives 0.
     */
    fun getTargetReachedPerMin(): Int = targetReached / 60
    fun getTargetValuePerMin(): Int = targetValue / 60
}
