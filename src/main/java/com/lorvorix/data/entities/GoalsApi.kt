/*
 * Bundles patient goals with walk and weekly objective lists; dailyObjective is untyped.
 */
package com.lorvorix.data.entities

data class GoalsApi(
    val dailyObjective: Any,
    val goals: List<PatientGoalApi>,
    val walkObjective: List<WalkObjectiveApi>,
    val weeklyObjective: List<WeeklyObjectiveApi>
)
