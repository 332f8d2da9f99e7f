/*
 * Maps questionnaire answers, scores, session ratings, gait parameter names and activity keys to
 * drawables, colors, English labels, value ranges and titles. Each function is a pure when lookup
 * and has its own fallback for values it does not know, so callers always get a result and never
 * an exception. Answer indexes start at 0 while session ratings start at 1, so the two scales must
 * not be swapped. Only getQuestionnaireColor needs a Context, to resolve a color resource into a
 * color value.
 */
package com.lorvorix.main.journey

import android.content.Context

import com.lorvorix.data.ActivityName
import com.lorvorix.data.domain.JourneyCardExtras
import com.lorvorix.main.messureTab.RecordableExerciseUIItem
import com.ralvino.android.R

object JourneyUtil {

    /**
     * Answers 0 to 4 map to the five face icons from awful to great; any other number shows the
     * awful icon.
     */
    fun getQuestionnaireFromAnswerID(answerNumber: Int): Int {
        return when (answerNumber) {
            0 -> R.drawable.ic_awful_selected
            1 -> R.drawable.ic_bad_selected
            2 -> R.drawable.ic_fine_selected
            3 -> R.drawable.ic_good_selected
            4 -> R.drawable.ic_great_selected
            else -> {
                R.drawable.ic_awful_selected
            }
        }
    }

    /**
     * Scores fall into five bands, each 16 wide: 0–16, 17–32, 33–48, 49–64 and 65–80. For example,
     * 42 is in 33 until 49 and gives the fine icon. Negative scores and scores above 80 show the
     * awful icon.
     */
    fun getQuestionnaireIcon(score: Int): Int {
        return when (score) {
            in 0 until 17 -> {
                //awful
                R.drawable.ic_awful_selected
            }
            in 17 until 33 -> {
                //bad
                R.drawable.ic_bad_selected
            }
            in 33 until 49 -> {
                //fine
                R.drawable.ic_fine_selected
            }
            in 49 until 65 -> {
                //good
                R.drawable.ic_good_selected
            }
            in 65 until 81 -> {
                //great
                R.drawable.ic_great_selected
            }
            else -> {
                R.drawable.ic_awful_selected
            }
        }
    }

    /**
     * Uses the same bands as getQuestionnaireIcon, but out-of-range scores turn gray instead of
     * awful, so 80 is green and 81 is gray.
     */
    fun getQuestionnaireColor(
        context: Context,
        score: Int
    ): Int {
        return when (score) {
            in 0 until 17 -> {
                //awful
                context.getColor(R.color.dark_red)
            }
            in 17 until 33 -> {
                //bad
                context.getColor(R.color.red)
            }
            in 33 until 49 -> {
                //fine
                context.getColor(R.color.fine)
            }
            in 49 until 65 -> {
                //good
                context.getColor(R.color.yellow)
            }
            in 65 until 81 -> {
                //great
                context.getColor(R.color.green)
            }
            else -> {
                context.getColor(R.color.gray)
            }
        }
    }

    /**
     * Turns a question key into its English prompt; an unknown key gives an empty string, so
     * callers see no title instead of an error.
     */
    fun getQuestionTitleFromID(id: String): String {
        return when (id) {
            "lefs_lifting" -> {
                "Lifting an object, like a bag of groceries from the floor."
            }
            "lefs_rolling_bed" -> {
                "Rolling over in bed."
            }
            "lefs_hopping" -> {
                "Hopping."
            }
            "lefs_heavy_activities" -> {
                "Performing heavy activities around your home."
            }
            "lefs_walking_mile" -> {
                "Walking a mile (1.6 km)."
            }
            "lefs_light_activities" -> {
                "Performing light activities around your home."
            }
            "lefs_walking_rooms" -> {
                "Walking between rooms."
            }
            "lefs_sitting" -> {
                "Sitting for one hour."
            }
            "lefs_sharp_turns" -> {
                "Making sharp turns while running fast."
            }
            "lefs_walking_blocks" -> {
                "Walking two blocks."
            }
            "lefs_running_even" -> {
                "Running on even ground."
            }
            "lefs_standing" -> {
                "Standing for one hour."
            }
            "lefs_running_uneven" -> {
                "Running on uneven ground."
            }
            "lefs_usual_hobbies" -> {
                "Your usual hobbies, recreational or sporting activities."
            }
            "lefs_squatting" -> {
                "Squatting."
            }
            "lefs_stairs" -> {
                "Going up or down 10 stairs (about one flight of stairs)."
            }
            "lefs_shoes" -> {
                "Putting on your shoes or socks."
            }
            "lefs_bath" -> {
                "Getting into or out of the bath."
            }
            "lefs_work" -> {
                "Any of your usual work, housework, or school activities."
            }
            "lefs_car" -> {
                "Getting into or out of a car."
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Ratings run from 1 to 5 and are one step higher than answer indexes, so 1 is "Painful" with
     * the awful icon. 0 and every other value fall back to the awful icon labelled "Awful".
     */
    fun getJourneyRating(helpfulnessVal: Int): JourneyCardExtras {
        return when (helpfulnessVal) {
            1 -> JourneyCardExtras(
                R.drawable.ic_awful_selected,
                "Painful"
            )
            2 -> JourneyCardExtras(
                R.drawable.ic_bad_selected,
                "Too difficult"
            )
            3 -> JourneyCardExtras(
                R.drawable.ic_fine_selected,
                "Too easy"
            )
            4 -> JourneyCardExtras(
                R.drawable.ic_good_selected,
                "Just right"
            )
            5 -> JourneyCardExtras(
                R.drawable.ic_great_selected,
                "Excellent"
            )
            else -> {
                JourneyCardExtras(
                    R.drawable.ic_awful_selected,
                    "Awful"
                )
            }
        }
    }


    /**
     * Returns the icon and the difficulty text for answer indexes 0 to 4; any other index gives -1
     * as the drawable, which callers must check before using it as a resource id.
     */
    fun getAnswerTextAndIcon(answerNumber: Int): Pair<Int, String> {
        return when (answerNumber) {
            0 -> {
                Pair(R.drawable.ic_awful_selected, "Extreme difficulty")
            }
            1 -> {
                Pair(R.drawable.ic_bad_selected, "Quite a bit of difficulty")
            }
            2 -> {
                Pair(R.drawable.ic_fine_selected, "Moderate difficulty")
            }
            3 -> {
                Pair(R.drawable.ic_good_selected, "A little bit of difficulty")
            }
            4 -> {
                Pair(R.drawable.ic_great_selected, "No difficulty")
            }
            else -> {
                Pair(-1, "")
            }
        }
    }

    /**
     * Gives the lower and upper bound for each gait parameter name; unknown names get 0 to 100,
     * the same range as WALK_SCORE.
     */
    fun getMinMaxParameterValues(gp: String): Pair<Float, Float> {
        return when (gp) {
            "WALK_SCORE" -> Pair(0f, 100f)
            "VELOCITY" -> Pair(0f, 9f)
            "STRIDE_LENGTH" -> Pair(70f, 180f)
            "STEP_RATE" -> Pair(40f, 130f)
            "CONSISTENCY" -> Pair(50f, 100f)
            "STEP_LENGTH_ASYMMETRY" -> Pair(0f, 20f)
            "HIP_RANGE" -> Pair(0f, 45f)
            else -> {
                Pair(0f, 100f)
            }
        }
    }


    fun getMeasurementDisplayTitle(activityName: String): String {
        // Each branch compares the name with an ActivityName key in order and the first match
        // wins; most titles come from RecordableExerciseUIItem, while prone knee flexion and the
        // "Measurement" fallback are fixed strings.
        return when {
            activityName == ActivityName.ROM_KNEE_FLEX.key -> {
                RecordableExerciseUIItem.ROMKneeFlexion.title
            }
            activityName == ActivityName.ROM_KNEE_EXT.key -> {
                RecordableExerciseUIItem.ROMKneeExtension.title
            }
            activityName == ActivityName.ROM_KNEE_FLEX_PASSIVE.key -> {
                "Prone knee flexion"
            }
            activityName == ActivityName.ROM_HIP_FLEX.key -> {
                RecordableExerciseUIItem.ROMHipFlexion.title
            }
            activityName == ActivityName.ROM_HIP_EXT.key -> {
                RecordableExerciseUIItem.ROMHipExtension.title
            }
            activityName == ActivityName.ROM_HIP_ABD.key -> {
                RecordableExerciseUIItem.ROMHipAbduction.title
            }
            activityName == ActivityName.ROM_HIP_ADD.key -> {
                RecordableExerciseUIItem.ROMHipAdduction.title
            }
            activityName == ActivityName.STAIRS.key -> {
                RecordableExerciseUIItem.Stairs.title
            }
            activityName == ActivityName.RUNNING.key -> {
                RecordableExerciseUIItem.Running.title
            }
            activityName == ActivityName.STS.key -> {
                RecordableExerciseUIItem.SitToStand.title
            }
            activityName == ActivityName.TUG.key -> {
                RecordableExerciseUIItem.TimedUpAndGo.title
            }
            else -> {
                "Measurement"
            }
        }
    }
}
