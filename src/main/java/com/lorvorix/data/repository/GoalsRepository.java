/*
 * Declares goal operations in suspend style, each delivering its result through a Continuation:
 * load current goals, edit or create a personal goal, and mark one achieved with a Boolean
 * outcome.
 */
package com.lorvorix.data.repository;

import com.lorvorix.data.domain.CurrentGoals;
import com.lorvorix.data.domain.GoalCard;

import kotlin.coroutines.Continuation;

public interface GoalsRepository {
   Object getCurrentGoals(Continuation<? super CurrentGoals> continuation);

   Object editPersonalGoal(GoalCard goalCard, String newText, Continuation<? super GoalCard> continuation);

   Object markGoalAsAchieved(GoalCard goalCard, Continuation<? super Boolean> continuation);

   Object createPersonalGoal(String encodedGoalText, Continuation<? super GoalCard> continuation);
}
