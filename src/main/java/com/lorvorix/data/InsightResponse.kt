/*
 * Wraps exactly one Insight value in an outer object.
 */
package com.lorvorix.data

data class InsightResponse(
    val insight: Insight
)
