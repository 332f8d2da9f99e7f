/*
 * Holds one mutable, nullable goal card slot per goal kind.
 */
package com.lorvorix.data.domain

data class CurrentGoals(
    var personalGoal: GoalCard?,
    var activeDaysGoal: GoalCard?,
    var quantitativeGoal: GoalCard?,
    var shortTermGoal: GoalCard?,
    var longTermGoal: GoalCard?
)
