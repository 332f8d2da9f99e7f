/*
 * Holds the user's current goals in one LiveData and applies personal-goal creation, personal-goal
 * edits and achievement marks to it. Each write calls the goals repository inside viewModelScope.
 * On success it patches the loaded CurrentGoals and assigns goalsState to itself so observers
 * fire. A null or false reply shows a short error toast instead. Edit and achieve both rely on
 * getGoalByCardType, so goalsState must already carry data, and goalsRepository must be assigned
 * before any write is called.
 */
package com.lorvorix.home.profile.goals

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.CelloApplication
import com.lorvorix.data.domain.CurrentGoals
import com.lorvorix.data.domain.GoalCard
import com.lorvorix.data.domain.GoalCardType
import com.lorvorix.data.domain.GoalCardType.ActiveDaysGoal
import com.lorvorix.data.domain.GoalCardType.LongTermGoal
import com.lorvorix.data.domain.GoalCardType.PersonalGoal
import com.lorvorix.data.domain.GoalCardType.QuantitativeGoal
import com.lorvorix.data.domain.GoalCardType.ShortTermGoal
import com.lorvorix.data.repository.GoalsRepository
import com.ralvino.android.R
import db.Analytics
import db.AppLog
import kotlinx.coroutines.launch
import ra.Resource

class GoalsViewModel: ViewModel() {
    /**
     * Assigned from outside after construction; calling any write before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goalsRepository: GoalsRepository
    val goalsState = MutableLiveData<Resource<CurrentGoals>>()

    fun createPersonalGoals(goalText: String) {
        viewModelScope.launch {
            val newPersonalGoal = goalsRepository.createPersonalGoal(goalText)
            if (newPersonalGoal != null) {
                // When goalsState holds no data the safe calls skip this assignment, and only the
                // re-emit below runs.
                goalsState.value?.data?.personalGoal = newPersonalGoal
                // re-emit so observers see the change
                goalsState.value = goalsState.value
                Analytics.logEvent(CelloApplication.appContext(), "personal goal created")
            } else {
                Toast.makeText(
                    CelloApplication.appContext(),
                    CelloApplication.appContext().getString(R.string.something_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun editPersonalGoals(goalText: String) {
        // Looked up before launching, so no repository call is made when goals are unloaded or no
        // personal goal is set.
        val selectedGoal = getGoalByCardType(PersonalGoal)
        if (selectedGoal == null ){
            return
        }
        viewModelScope.launch {
            val updatedGoal = goalsRepository.editPersonalGoal(selectedGoal, goalText)
            if (updatedGoal != null) {
                goalsState.value?.data?.personalGoal = updatedGoal
                // re-emit so observers see the change
                goalsState.value = goalsState.value
                Analytics.logEvent(CelloApplication.appContext(), "personal goal edited")
            } else {
                Toast.makeText(
                    CelloApplication.appContext(),
                    CelloApplication.appContext().getString(R.string.something_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Returns the goal stored in the loaded state for cardType; with nothing loaded yet it logs an
     * error and returns null, which makes both callers return early.
     */
    fun getGoalByCardType(cardType: GoalCardType): GoalCard? {
        val currentGoals = goalsState.value?.data
        if (currentGoals == null){
            AppLog.logError(
                "GoalsViewModel",
                "getGoalByCardType - cannot call on uninitialized repo"
            )
            return null
        }

        // Maps each listed card type to its slot in CurrentGoals; any other type yields null, as
        // does an empty slot.
        val goal: GoalCard? = when (cardType) {
            PersonalGoal -> currentGoals.personalGoal
            ShortTermGoal -> currentGoals.shortTermGoal
            LongTermGoal -> currentGoals.longTermGoal
            ActiveDaysGoal -> currentGoals.activeDaysGoal
            QuantitativeGoal -> currentGoals.quantitativeGoal
            else -> null
        }
        return goal
    }

    fun markGoalAsAchieved(cardType: GoalCardType) {
        val selectedGoal = getGoalByCardType(cardType)
        if (selectedGoal == null ){
            return
        }

        viewModelScope.launch {
            val isSuccess = goalsRepository.markGoalAsAchieved(selectedGoal)
            if (isSuccess) {
                // Set only after the repository reports success, so a failed call leaves the flag
                // untouched and shows the toast instead.
                selectedGoal.achieved = true
                // re-emit so observers see the change
                goalsState.value = goalsState.value
            } else {
                Toast.makeText(
                    CelloApplication.appContext(),
                    CelloApplication.appContext().getString(R.string.something_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
