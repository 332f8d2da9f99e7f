package com.lorvorix.data2.entities

/**
 * Listed in display order, not id order; only "Past month" starts checked.
 */
val localFraList = listOf(
    FallRiskFilter(
        displayText = "Past week",
        id = 2,
        isChecked = false
    ),
    FallRiskFilter(
        displayText = "Past month",
        id = 3,
        isChecked = true
    ),
    FallRiskFilter(
        displayText = "All times",
        id = 1,
        isChecked = false
    )
)
