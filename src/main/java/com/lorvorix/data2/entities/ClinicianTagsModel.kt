/*
 * Declares a top-level fixed list of three fall-risk filters in display order, where only "Past
 * month" is marked default.
 */
package com.lorvorix.data2.entities

val localFraList = listOf(
    FallRiskFilter(
        displayName = "Past week",
        filterType = 2,
        default = false
    ),
    FallRiskFilter(
        displayName = "Past month",
        filterType = 3,
        default = true
    ),
    FallRiskFilter(
        displayName = "All times",
        filterType = 1,
        default = false
    )
)
