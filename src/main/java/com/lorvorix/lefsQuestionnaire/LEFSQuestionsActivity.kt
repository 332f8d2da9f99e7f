/*
 * Runs the LEFS survey. It builds twenty questions that all share one five-level difficulty scale,
 * puts them into LEFSQuestionsViewModel once, and shows one fragment per question in a ViewPager.
 * Each onContinue moves forward one page. On the last page, finishFlow exports analytics, starts
 * an upload of the answers, adds up the answer ids, opens LEFSScoreActivity with that total and
 * finishes. The question list lives in the view model, and the flowFinishing flag makes sure the
 * finish step runs only once for this activity instance.
 */
package com.lorvorix.lefsQuestionnaire

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvorix.data.QuestionnaireItemForPost
import com.lorvorix.questions.QuestionsActivity
import com.ralvino.android.R
import db.Analytics
import db.AppLog
import databinding.ActivityLefsQuestionsBinding
import logging.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callback.QuestionsCallback
import org.json.JSONException
import org.json.JSONObject
import common.BaseActivity
import com.mixpanel.android.mpmetrics.MixpanelAPI

class LEFSQuestionsActivity : BaseActivity(), QuestionsCallback {
    lateinit var binding: ActivityLefsQuestionsBinding
    lateinit var viewModel: LEFSQuestionsViewModel
    private var pagerAdapter: QuestionsActivity.QuestionsPagerAdapter? = null
    /**
     * Set to true the first time the last page continues, so repeated taps do not start a second
     * finishFlow.
     */
    private var flowFinishing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and is only attached by setContentView at the end
        // of onCreate.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_lefs_questions, null, false)
        AppLog.d(TAG, "onCreate")
        applyStatusBarColor(R.color.dark_green)
        viewModel = ViewModelProvider(this).get(LEFSQuestionsViewModel::class.java)

        // The same options list object is passed to every question, so a change to that list or to
        // one of its LEFSOption items shows up in all twenty questions.
        val questions: MutableList<LEFSQuestion> = ArrayList()
        val options: MutableList<LEFSOption> = ArrayList()
        // Options run from 4 (no difficulty) down to 0 (extreme difficulty). Each one carries a
        // label, a colour and a drawable.
        options.add(
            LEFSOption(
                4,
                "No difficulty",
                R.color.green,
                false,
                R.drawable.lefs_great
            )
        )
        options.add(
            LEFSOption(
                3,
                "A little bit of difficulty",
                R.color.yellow,
                false,
                R.drawable.lefs_good
            )
        )
        options.add(
            LEFSOption(
                2,
                "Moderate difficulty",
                R.color.fine,
                false,
                R.drawable.lefs_fine
            )
        )
        options.add(
            LEFSOption(
                1,
                "Quite a bit of difficulty",
                R.color.red,
                false,
                R.drawable.lefs_bad
            )
        )
        options.add(
            LEFSOption(
                0,
                "Extreme difficulty or unable to perform activity",
                R.color.awful,
                false,
                R.drawable.lefs_awful
            )
        )

        questions.add(LEFSQuestion("lefs_work", "Any of your usual work, housework, or school activities.", options, null, null))

        questions.add( LEFSQuestion("lefs_usual_hobbies", "Your usual hobbies, recreational or sporting activities.", options, null, null))

        questions.add( LEFSQuestion("lefs_bath", "Getting into or out of the bath.", options, null, null))

        questions.add(LEFSQuestion("lefs_walking_rooms", "Walking between rooms.", options, null, null))

        questions.add(LEFSQuestion("lefs_shoes", "Putting on your shoes or socks.", options, null, null))

        questions.add(LEFSQuestion("lefs_squatting", "Squatting.", options, null, null))

        questions.add(LEFSQuestion("lefs_lifting", "Lifting an object, like a bag of groceries from the floor.", options, null, null))

        questions.add(LEFSQuestion("lefs_light_activities", "Performing light activities around your home.", options, null, null))

        questions.add(LEFSQuestion("lefs_heavy_activities", "Performing heavy activities around your home.", options, null, null))

        questions.add(LEFSQuestion("lefs_car", "Getting into or out of a car.", options, null, null))

        questions.add(LEFSQuestion("lefs_walking_blocks", "Walking two blocks.", options, null, null))

        questions.add(LEFSQuestion("lefs_walking_mile", "Walking a mile (1.6 km).", options, null, null))

        questions.add(LEFSQuestion("lefs_stairs", "Going up or down 10 stairs (about one flight of stairs).", options, null, null))

        questions.add(LEFSQuestion("lefs_standing", "Standing for one hour.", options, null, null))

        questions.add(LEFSQuestion("lefs_sitting", "Sitting for one hour.", options, null, null))

        questions.add(LEFSQuestion("lefs_running_even", "Running on even ground.", options, null, null))

        questions.add(LEFSQuestion("lefs_running_uneven", "Running on uneven ground.", options, null, null))

        questions.add(LEFSQuestion("lefs_sharp_turns", "Making sharp turns while running fast.", options, null, null))

        questions.add(LEFSQuestion("lefs_hopping", "Hopping.", options, null, null))

        questions.add(LEFSQuestion("lefs_rolling_bed", "Rolling over in bed.", options, null, null));

        // Mixpanel
        try {
            // The tracked property is the number of questions built above, 20 here, sent under the
            // "AB test" event.
            val props = JSONObject().put("number of LEFS questions", questions.size)
            DebugLog.log("MixpanelUtils", "AB test - extras=$props")
            MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN")?.track("AB test", props)
        } catch (e: JSONException) {
            AppLog.d(TAG, "Mixpanel number of LEFS questions exception: $e")
        }

        // This only fills the list on first creation. After a configuration change the view model
        // already holds the questions and any answers, and adding them again would give 40
        // entries.
        if (viewModel.questions.isEmpty()) setupQuestions(questions)

        // The pages come from the view model's questions, so the page order matches the order the
        // questions were added.
        pagerAdapter = QuestionsActivity.QuestionsPagerAdapter(
            supportFragmentManager,
            viewModel.createFragments()
        )
        // A limit equal to the fragment count keeps every page alive while swiping. With no
        // adapter the limit is 0.
        binding.viewPager.offscreenPageLimit = pagerAdapter?.fragments?.size ?: 0
        binding.viewPager.adapter = pagerAdapter

        Analytics.logEvent(this, "Started LEFS Questions")
        setContentView(binding.root)

    }

    override fun onBackPressed() {
        // On the first page, back leaves the activity as usual. On any other page it only steps
        // back one page. "Clicked Back" is logged in both cases.
        if (binding.viewPager.currentItem == DEFAULT_ACTIVITY_INDEX) {
            super.onBackPressed()
        } else {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
        Analytics.logEvent(this, "Clicked Back")
    }

    override fun onContinue() {
        AppLog.d(TAG, "goals onContinue - pos=" + binding.viewPager.currentItem)
        // This runs on the main dispatcher because finishFlow is a suspend function and also
        // touches the pager and starts activities.
        CoroutineScope(Dispatchers.Main).launch {
            // The last page index is the fragment count minus one, for example 19 for 20
            // questions. Any earlier page just moves forward one.
            if (binding.viewPager.currentItem == viewModel.createFragments().size - 1) {
                // The guard means that two quick taps on the last page produce one upload and one
                // score screen.
                if (!flowFinishing) {
                    flowFinishing = true
                    finishFlow()
                }
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }

    private fun setupQuestions(questions: List<LEFSQuestion>) {
        // Questions are appended in order, so the view model's list index matches the pager
        // position.
        questions.forEach { question ->
            this.viewModel.questions.add(question)
        }
    }

    override fun onMessage(message: String?) = TODO("Not yet implemented")

    suspend fun finishFlow() {
        AppLog.d(
            TAG,
            "finishFlow"
        )
        Analytics.logEvent(this, "LEFS survey done")

        // Mixpanel export
        viewModel.exportMixpanel(this)

        // Server upload
        val answers: MutableList<QuestionnaireItemForPost> = ArrayList()
        // Each question becomes one post item. The answerId is turned into text, and an unanswered
        // question sends the string "null".
        viewModel.questions.forEach { question ->
            answers.add(QuestionnaireItemForPost(
                question.answerId.toString(), null, question.answer, null, question.questionId
            ))
        }

        // The upload is started in a scope that outlives this activity and is not awaited. The score screen
        // opens straight away.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.postAnswers(answers)
        }

        // The score is the sum of every question's answerId, with a missing answer counting as 0.
        // For example, 20 answers of 4 give 80, and 20 answers of 1 give 20.
        var score = 0
        viewModel.questions.forEach { question ->
            score += question.answerId ?: 0
        }
        val lefsScoreIntent = Intent(this, LEFSScoreActivity::class.java)
        // If LEFSScoreActivity is already in the task, the activities above it are cleared and the
        // existing instance receives this intent instead of a new one being created.
        lefsScoreIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        lefsScoreIntent.putExtra("score", score)
        startActivity(lefsScoreIntent)
        Toast.makeText(
            getApplicationContext(),
            "Thanks for submitting your answers",
            Toast.LENGTH_LONG
        ).show()
        // RESULT_OK is set before finish so that the launching screen sees the survey as
        // completed.
        setResult(RESULT_OK)
        finish()
    }

    companion object {

        const val TAG = "LEFSQuestionsActivity"

        /**
         * This is the first pager page. Back presses on this page leave the activity instead of
         * moving back a page.
         */
        const val DEFAULT_ACTIVITY_INDEX = 0
    }
}
