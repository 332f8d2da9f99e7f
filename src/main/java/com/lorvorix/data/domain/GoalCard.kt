/*
 * Models a single goal card and derives its display text and allowed actions from its type,
 * counter, target and achieved flag.
 */
package com.lorvorix.data.domain

data class GoalCard(
        val type: GoalCardType,
        val uuid: String,
        val createdAt: Long,
        var text: String,
        var achieved: Boolean? = null,
        val counter: Int? = null,
        val target: Int? = null,
        val targetIdentity:String?=null
) {

    /**
     * A target takes precedence: counter 3 with target 5 gives "3/5", counter 3 alone gives "3",
     * and neither gives an empty string.
     */
    fun getGoalCounterText(): String {
        return if (target != null) {
            "$counter/$target"
        } else if (counter != null) {
            "$counter"
        } else {
            ""
        }
    }

    fun getGoalTitle(): String {

        return when (type) {
            GoalCardType.PersonalGoal -> "Personal goal"
            GoalCardType.ActiveDaysGoal -> "Active days"
            GoalCardType.QuantitativeGoal -> "Quantitative goal"
            GoalCardType.ShortTermGoal -> "Short term goal"
            GoalCardType.LongTermGoal -> "Long term goal"
            else -> "Goal"
        }
    }

    /**
     * Only personal, short-term and long-term goals can be marked done, and only while achieved is
     * false or null; counter-based types never can.
     */
    fun getCanMarkAsDone(): Boolean {

        return when (type) {
            GoalCardType.ActiveDaysGoal -> false
            GoalCardType.QuantitativeGoal -> false
            GoalCardType.PersonalGoal -> achieved != true
            GoalCardType.ShortTermGoal -> achieved != true
            GoalCardType.LongTermGoal -> achieved != true
            else -> false
        }
    }

    fun isEditable(): Boolean {

        return when (type) {
            GoalCardType.PersonalGoal -> true
            else -> false
        }
    }

}
