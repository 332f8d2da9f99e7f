/*
 * Six goal card categories; the constants carry no data of their own.
 */
package com.lorvorix.data.domain;

public enum GoalCardType {
    PersonalGoal,
    ActiveDaysGoal,
    LongTermGoal,
    QuantitativeGoal,
    ShortTermGoal,
    Other

}
