/*
 * Lists four groups of fall risk indicators, each with its display label.
 */
package com.lorvorix.data2.entities

enum class FallRiskCategory(val category: String) {
    GAIT_BASED("Gait based indicators"),
    FALL_HISTORY("Fall history"),
    STANDARD_TESTS("Standard tests indicators"),
    QUESTIONNAIRES("Questionnaires")
}
