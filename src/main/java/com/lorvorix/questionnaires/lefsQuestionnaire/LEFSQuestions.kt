/*
 * Builds a fixed Lower Extremity Functional Scale questionnaire of 20 activity questions, each
 * offered the same five answer options scored 4 down to 0, and maps a total score to a display
 * status. The constructor fills the options before the questions, and every question receives that
 * one shared options list. The companion function needs no instance; it turns a summed score into
 * a label, a progress-bar drawable and a color, all read through CelloApplication.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import com.lorvorix.CelloApplication
import com.ralvino.android.R

class LEFSQuestions {
    /**
     * Public and mutable, holding the 20 questions in display order once construction finishes;
     * with each answer worth at most 4, the highest possible total is 80.
     */
    val questions: ArrayList<LEFSQuestion> = ArrayList()
    /**
     * A single list object passed to every question, so a change to it is seen by all 20
     * questions.
     */
    private val options: ArrayList<LEFSOption> = ArrayList()

    /**
     * Options must be filled first so that the list handed to each question already holds its five
     * entries when the question is built.
     */
    init {
        initLEFSOptions()
        initLEFSQuestions()
    }

    /**
     * Each question pairs a key string with its prompt text and the shared options list.
     */
    private fun initLEFSQuestions() {
        questions.add(LEFSQuestion("lefs_work", "Any of your usual work, housework, or school activities.", options))
        questions.add(LEFSQuestion("lefs_usual_hobbies", "Your usual hobbies, recreational or sporting activities.", options))
        questions.add(LEFSQuestion("lefs_bath", "Getting into or out of the bath.", options))
        questions.add(LEFSQuestion("lefs_walking_rooms", "Walking between rooms.", options))
        questions.add(LEFSQuestion("lefs_shoes", "Putting on your shoes or socks.", options))
        questions.add(LEFSQuestion("lefs_squatting", "Squatting.", options))
        questions.add(LEFSQuestion("lefs_lifting", "Lifting an object, like a bag of groceries from the floor.", options))
        questions.add(LEFSQuestion("lefs_light_activities", "Performing light activities around your home.", options))
        questions.add(LEFSQuestion("lefs_heavy_activities", "Performing heavy activities around your home.", options))
        questions.add(LEFSQuestion("lefs_car", "Getting into or out of a car.", options))
        questions.add(LEFSQuestion("lefs_walking_blocks", "Walking two blocks.", options))
        questions.add(LEFSQuestion("lefs_walking_mile", "Walking a mile (1.6 km).", options))
        questions.add(LEFSQuestion("lefs_stairs", "Going up or down 10 stairs (about one flight of stairs).", options))
        questions.add(LEFSQuestion("lefs_standing", "Standing for one hour.", options))
        questions.add(LEFSQuestion("lefs_sitting", "Sitting for one hour.", options))
        questions.add(LEFSQuestion("lefs_running_even", "Running on even ground.", options))
        questions.add(LEFSQuestion("lefs_running_uneven", "Running on uneven ground.", options))
        questions.add(LEFSQuestion("lefs_sharp_turns", "Making sharp turns while running fast.", options))
        questions.add(LEFSQuestion("lefs_hopping", "Hopping.", options))
        questions.add(LEFSQuestion("lefs_rolling_bed", "Rolling over in bed.", options))
    }

    /**
     * Options are added from best to worst, so index 0 carries score 4 and index 4 carries score
     * 0; the score, not the position, is the value that is summed.
     */
    private fun initLEFSOptions() {
        options.add(LEFSOption(4,
                "No difficulty", R.color.green, false,
                com.ralvino.android.R.drawable.lefs_great))
        options.add(LEFSOption(3,
                "A little bit of difficulty", R.color.yellow, false,
                com.ralvino.android.R.drawable.lefs_good))
        options.add(LEFSOption(2,
                "Moderate difficulty", R.color.fine, false,
                com.ralvino.android.R.drawable.lefs_fine))
        options.add(LEFSOption(1,
                "Quite a bit of difficulty", R.color.red, false,
                com.ralvino.android.R.drawable.lefs_bad))
        options.add(
            LEFSOption(0,
                "Extreme difficulty or unable to perform activity", R.color.dark_red, false,
                com.ralvino.android.R.drawable.lefs_awful))
    }

    companion object {
        /**
         * Bands are 16 points wide: 0–16 extreme, 17–32 quite a bit, 33–48 moderate, 49–64 a
         * little bit, 65–80 no difficulty. For example, 20 answers of "A little bit of difficulty"
         * give 20 × 3 = 60, which lands in the 49–64 band with the yellow color.
         */
        fun getScoreStatus(score: Int): LEFSStatusObject {
            // Each band checks both a lower and an upper bound, so a negative score matches none
            // of them.
            if (0 <= score && score < 17)
                return LEFSStatusObject(
                    CelloApplication.getString(R.string.extreme_difficulty_status),
                    CelloApplication.getDrawable(R.drawable.progress_bar_extreme_difficulty),
                    CelloApplication.getColorStateList(R.color.dark_red)
                )
            else if (17 <= score && score < 33)
                return LEFSStatusObject(
                    CelloApplication.getString(R.string.quite_bit_difficulty_status),
                    CelloApplication.getDrawable(R.drawable.progress_bar_quite_bit_difficulty),
                    CelloApplication.getColorStateList(R.color.red)
                )
            else if (33 <= score && score < 49)
                return LEFSStatusObject(
                    CelloApplication.getString(R.string.moderate_difficulty_status),
                    CelloApplication.getDrawable(R.drawable.progress_bar_moderate_difficulty),
                    CelloApplication.getColorStateList(R.color.fine)
                )
            else if (49 <= score && score < 65)
                return LEFSStatusObject(
                    CelloApplication.getString(R.string.little_bit_difficulty_status),
                    CelloApplication.getDrawable(R.drawable.progress_bar_little_bit_difficulty),
                    CelloApplication.getColorStateList(R.color.yellow)
                )
            else if (65 <= score && score < 81)
                return LEFSStatusObject(
                    CelloApplication.getString(R.string.no_difficulty_status),
                    CelloApplication.getDrawable(R.drawable.progress_bar_no_difficulty),
                    CelloApplication.getColorStateList(R.color.green)
                )

            // Reached only when the score is negative or above 80; it returns the same
            // extreme-difficulty status as the 0–16 band.
            return LEFSStatusObject(
                CelloApplication.getString(R.string.extreme_difficulty_status),
                CelloApplication.getDrawable(R.drawable.progress_bar_extreme_difficulty),
                CelloApplication.getColorStateList(R.color.dark_red)
            )
        }
    }
}
