/*
 * Groups a result count, a start and end pair of untyped values, and a list of progress parameters
 * that may be null.
 */
package com.lorvorix.data.domain

data class JourneyProgressData(
    val resCount: Int,
    val startEndDate: Pair<*, *>,
    val list: List<JourneyProgressParameters>?
)
