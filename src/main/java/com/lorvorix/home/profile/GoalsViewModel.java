/*
 * Keeps the latest goals result in LiveData and picks out one goal card by type. getGoalByCardType
 * reads the LiveData's current value synchronously, so it only sees a result once one has been
 * posted to goals. It maps the card type's ordinal to one of five CurrentGoals getters.
 * getGoalsRepository throws if the repository field was never assigned.
 */
package com.lorvorix.home.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvorix.data.domain.CurrentGoals;
import com.lorvorix.data.domain.GoalCard;
import com.lorvorix.data.domain.GoalCardType;
import com.lorvorix.data.repository.GoalsRepository;

import db.AppLog;
import com.app.data.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class GoalsViewModel extends ViewModel {
    public GoalsRepository goalsRepository;
    public final MutableLiveData<ApiResult<CurrentGoals>> goals = new MutableLiveData<>();

    public final GoalCard getGoalByCardType(GoalCardType goalType) {
        // Null until something sets a value on goals.
        ApiResult result = this.goals.getValue();
        GoalCard card = null;

        if (result != null) {
            CurrentGoals goalsData = (CurrentGoals) result.data;
            if (goalsData != null) {
                // Card types are matched by their declaration order
                switch (goalType.ordinal()) {
                    // Ordinals outside 0 to 4 match no case, so null is returned without logging,
                    // as is a null getter result.
                    case 0:
                        card = goalsData.getPersonalGoal();
                        break;
                    case 1:
                        card = goalsData.getActiveDaysGoal();
                        break;
                    case 2:
                        card = goalsData.getLongTermGoal();
                        break;
                    case 3:
                        card = goalsData.getQuantitativeGoal();
                        break;
                    case 4:
                        card = goalsData.getShortTermGoal();
                        break;
                }

                return card;
            }
        }

        // Reached when there is no result yet or the result carries no data. The call logs and
        // returns null instead of throwing.
        AppLog.error("GoalsViewModel", "getGoalByCardType - cannot call on uninitialized repo", null);
        return null;
    }


    public final GoalsRepository getGoalsRepository() {
        GoalsRepository repository = this.goalsRepository;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("goalsRepository");
            throw null;
        }
    }
}
