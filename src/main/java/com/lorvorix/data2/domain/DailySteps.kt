/*
 * Pairs a step count with an optional date string that defaults to null.
 */
package com.lorvorix.data2.domain

data class DailySteps(
    val steps: Int,
    val countDate: String? = null,
)
