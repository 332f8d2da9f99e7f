/*
 * Fetches a patient's goals from the API, turns the raw records into display cards, and sends
 * requests to create, edit and mark goals achieved. getCurrentGoals calls networkFetch and then
 * apiToDomainModel, which keeps the newest record in each category and passes it to one of three
 * mappers that build GoalCard values. Create and edit reuse mapperPatientGoal on the goal the
 * server returns. Each network method returns null or false when the response is unsuccessful, and
 * create, edit and fetch do the same when it has no body.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.domain.CurrentGoals
import com.lorvorix.data.domain.GoalCard
import com.lorvorix.data.domain.GoalCardType
import com.lorvorix.data.entities.GoalsApi
import com.lorvorix.data.entities.GoalsCreateApi
import com.lorvorix.data.entities.GoalsEditApi
import com.lorvorix.data.entities.PatientGoalApi
import com.lorvorix.data.entities.WalkObjectiveApi
import com.lorvorix.data.entities.WeeklyObjectiveApi
import db.AppLog
import logging.DebugLog
import com.lorvorix.data.api.ApiService
import retrofit2.Response
import java.util.Calendar

class GoalsRepositoryImpl (
    private val apiService: ApiService
): GoalsRepository {
    init {
        DebugLog.log(TAG, "init")
    }

    // Companion object for static stuff
    companion object {
        private val TAG = "GoalsRepositoryImpl";

        fun getTAG(): String {
            return this.TAG;
        }

        /**
         * All five slots start as null and are filled only when a matching record exists, so a
         * category with no records stays null. In each category the record with the largest
         * createdAt wins. For example, type-1 goals created at 100 and 250 give a shortTermGoal
         * built from the 250 one. Types 3 and 4 compete for the same personal slot.
         */
        fun apiToDomainModel(apiResult: GoalsApi): CurrentGoals {
            val m = CurrentGoals(null, null, null, null, null)
            apiResult.goals
                .filter { it.type == 4 || it.type == 3 }
                .maxByOrNull { it.createdAt }?.let {
                    m.personalGoal = mapperPatientGoal(it)
                }

            apiResult.goals
                .filter { it.type == 1 }
                .maxByOrNull { it.createdAt }?.let {
                    m.shortTermGoal = mapperPatientGoal(it)
                }

            apiResult.goals
                .filter { it.type == 2 }
                .maxByOrNull { it.createdAt }?.let {
                    m.longTermGoal = mapperPatientGoal(it)
                }

            apiResult.walkObjective
                .maxByOrNull { it.createdAt }?.let {
                    m.quantitativeGoal = mapperWalkObjective(it)
                }

            apiResult.weeklyObjective
                .maxByOrNull { it.createdAt }?.let {
                    m.activeDaysGoal = mapperWeeklyObjective(it)
                }


            return m
        }


        /**
         * Codes 3 and 4 both become PersonalGoal. Any code outside 1–4 becomes Other, although
         * apiToDomainModel only passes codes 1–4 here.
         */
        fun mapperPatientGoal(o: PatientGoalApi): GoalCard {
            val type: GoalCardType = when (o.type) {
                1 -> GoalCardType.ShortTermGoal
                2 -> GoalCardType.LongTermGoal
                4 -> GoalCardType.PersonalGoal
                3 -> GoalCardType.PersonalGoal
                else -> GoalCardType.Other
            }

            return GoalCard(
                type,
                o.uuid,
                o.createdAt,
                o.text,
                achieved = o.achieved
            )
        }

        fun mapperWalkObjective(o: WalkObjectiveApi): GoalCard {
            // An unknown parameter name falls through unchanged and is used as the label.
            val goalText: String = when (o.gaitParam) {
                "VELOCITY" -> "Speed"
                "CONSISTENCY" -> "Consistency"
                "STEP_RATE" -> "Step rate"
                "STEP_LENGTH" -> "Step Length"
                "STRIDE_LENGTH" -> "Stride length"
                "STEP_LENGTH_LEFT" -> "Step length left"
                "STEP_LENGTH_RIGHT" -> "Step length right"
                "BASE_WIDTH" -> "Base Width"
                "SYMMETRY_DIF" -> "Asymmetry"
                "STANCE" -> "Stance"
                "STANCE_LEFT" -> "Stance left"
                "STANCE_RIGHT" -> "Stance right"
                "DOUBLE_SUPPORT" -> "Double Support"
                "STEP_LENGTH_ASYMMETRY" -> "Step Length Asymmetry"
                "RANGE_OF_MOTION" -> "Range Of Motion"
                "HIP_RANGE" -> "Hip range"
                "SINGLE_SUPPORT_LEFT" -> "Single support left"
                "SINGLE_SUPPORT_RIGHT" -> "Single support right"
                "DOUBLE_SUPPORT_ASYMMETRY" -> "Double Support Asymmetry"
                "CYCLES_RATE" -> "Cycles Rate"
                "OPP_STANCE" -> "Opp Stance"
                else -> o.gaitParam
            }

            // Lowercasing lets the label sit inside a sentence, so "Step Length" becomes "step
            // length".
            val goalText2 = goalText.lowercase()

            var goalText3: String;
            // With minValue 0.8 and no maxValue, "VELOCITY" yields "speed above 0.8". When both
            // bounds are null the card text is empty.
            goalText3 = when {
                o.minValue != null && o.maxValue != null -> "$goalText2 between ${o.minValue} and ${o.maxValue}"
                o.minValue != null && o.maxValue == null -> "$goalText2 above ${o.minValue}"
                o.minValue == null && o.maxValue != null -> "$goalText2 below ${o.maxValue}"
                else -> ""
            }

            // Quantitative cards carry no achieved flag and no target. The counter shows how often
            // the range was reached.
            return GoalCard(
                GoalCardType.QuantitativeGoal,
                o.uuid,
                o.createdAt,
                goalText3,
                achieved = null,
                counter = o.timesReached,
                target = null,
                targetIdentity = "Times reached"
            )
        }

        fun mapperWeeklyObjective(o: WeeklyObjectiveApi): GoalCard {
            // Codes 4 and 5 share a heading and differ only in the unit shown below it. Codes
            // outside 1–5 give an empty heading and an empty unit.
            var goalText: String = when (o.aggParam) {
                1 -> "Weekly walking duration"
                2 -> "Weekly steps"
                3 -> "Weekly exercises"
                4, 5 -> "Exercised this week"
                else -> ""
            }

            val bottomText: String = when (o.aggParam) {
                1 -> "Seconds"
                2 -> "Steps"
                3 -> "Exercises"
                4 -> "Sessions"
                5 -> "Days"
                else -> ""
            }

            // The goal counts as achieved once the count reaches the target. For example, 3
            // against a target of 3 is achieved, but 2 is not.
            val achieved = o.timesReached >= o.targetValue

            return GoalCard(
                GoalCardType.ActiveDaysGoal,
                o.uuid,
                o.createdAt,
                goalText,
                achieved = achieved,
                counter = o.timesReached,
                target = o.targetValue,
                targetIdentity = bottomText
            )
        }
    }

    /**
     * Both an unsuccessful status and a successful status with no body produce null, so the caller
     * cannot tell these cases apart.
     */
    private suspend fun networkFetch(): GoalsApi? {
        DebugLog.log(TAG, "networkFetch")
        val response = apiService.getGoals()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                DebugLog.log(TAG, "networkFetch - success")
                return body
            }
        }

        DebugLog.log(TAG, "networkFetch - network fail")
        return null
    }

    override suspend fun getCurrentGoals(): CurrentGoals? {
        // A failed fetch is passed on as null rather than as an empty CurrentGoals.
        val apiResult = networkFetch();
        if(apiResult == null)
            return null

        return apiToDomainModel(apiResult)
    }

    override suspend fun createPersonalGoal(text: String?): GoalCard? {
        // Goal deadline: one month from now, in epoch seconds
        val c = Calendar.getInstance()
        // Calendar.add clamps the day of month, so January 31 plus one month lands on the last day
        // of February.
        c.add(Calendar.MONTH, 1)

        // Integer division drops the leftover milliseconds when converting to seconds.
        val request = GoalsCreateApi(
            text,
            c.timeInMillis / 1000
        )
        val response = apiService.createGoal(request)
        // The body is read before the status check. For an unsuccessful response it is null, so
        // the combined condition below covers both failure cases.
        val body = response.body()

        if(response.isSuccessful && body != null)
        {
            AppLog.d(TAG, "createPersonalGoal - success")
            return mapperPatientGoal(body)
        }
        else {
            AppLog.error(TAG, "createPersonalGoal - fail")
        }
        return null
    }

    override suspend fun editPersonalGoal(goalCard: GoalCard, text: String?): GoalCard? {
        val request = GoalsEditApi(
            text
        )
        // The goal is identified by the card's uuid in the call, and the request carries only the
        // new text, which may be null.
        val response = apiService.editGoal(goalCard.uuid, request)
        val body = response.body()

        if(response.isSuccessful && body != null)
        {
            AppLog.d(TAG, "editPersonalGoal - success")
            return mapperPatientGoal(body)
        }
        else {
            AppLog.error(TAG, "editPersonalGoal - fail")
        }
        return null
    }

    override suspend fun markGoalAsAchieved(goalCard: GoalCard): Boolean {
        DebugLog.log(TAG, "markGoalAsAchieved - uuid=${goalCard.uuid}")
        val response = apiService.markGoalAchieved(goalCard.uuid)

        // Only the status is checked here. Any response body is ignored and the card itself is not
        // updated.
        if(response.isSuccessful) {
            AppLog.d(TAG, "markGoalAsAchieved - success")
            return true
        }
        AppLog.error(TAG, "markGoalAsAchieved - fail")
        return false
    }

}
