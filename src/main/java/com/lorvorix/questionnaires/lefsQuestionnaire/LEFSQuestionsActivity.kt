package com.lorvorix.questionnaires.lefsQuestionnaire

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils.Companion.mixpanelTrack
import com.ralvino.android.R
import com.ralvino.android.databinding.LessonQuestionsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class LEFSQuestionsActivity : Hilt_LEFSQuestionsActivity(), LEFSQuestionFragment.OnQuestionStateChange {

	private val viewModel: LEFSQuestionsViewModel by viewModels()

	lateinit var binding: LessonQuestionsBinding

	private var beingUploaded = false

	companion object {

		val TAG: String = LEFSQuestionsActivity::class.java.simpleName

		fun getIntentForLEFSQuestionsActivity(
			context: Context,
			patientUUID: String,
			excludeRtm: Boolean?,
		): Intent = Intent(context, LEFSQuestionsActivity::class.java)
			.putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
			.putExtra("EXCLUDE_RTM_FOR_INTENT ", excludeRtm)
	}

	/**
	 * Back steps to the previous question instead of leaving the form, and only leaves on the
	 * first page.
	 */
	override fun onBackPressed() = moveBackward()

	override fun onContinue() {
		CelloLog.i(TAG, "onContinue - pos=${binding.questionsViewpager.currentItem}")
		// Runs on the main dispatcher because moveForward changes the ViewPager page.
		CoroutineScope(Dispatchers.Main).launch {
			moveForward()
		}
	}

	override fun moveBackward() {
		// On the first page, the default back handling closes the activity.
		if (binding.questionsViewpager.currentItem == 0)
			super.onBackPressed()
		else
			binding.questionsViewpager.currentItem = binding.questionsViewpager.currentItem - 1

		mixpanelTrack("Clicked Back")
	}

	private fun moveForward() {
		// On the last page, continuing submits the answers instead of advancing.
		if (binding.questionsViewpager.currentItem == viewModel.questionsScreens().size - 1) {
			if (!beingUploaded) {
				// Set before submitting so that repeated taps on the last page start at most one
				// upload. A failed upload sets it back.
				beingUploaded = !beingUploaded
				finishFlow()
			}
		}
		else
			binding.questionsViewpager.currentItem = binding.questionsViewpager.currentItem + 1
	}

	private fun finishFlow() {
		viewModel.exportMixpanel(this)
		viewModel.uploadLEFSQuestion()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = LessonQuestionsBinding.inflate(layoutInflater)

		CelloLog.i(TAG, "onCreate")

		changeStatusBarColor(R.color.dark_green)

		// Here we are using the LEFSQuestions local Class for hardcoded questions at first
		// Then we will add the questions from those lists to LEFSQUESTIONSVIEWMODEL

		val lefsQuestions = LEFSQuestions()

		try {
			mixpanelTrack(
				"AB test",
				JSONObject().put("number of LEFS questions", lefsQuestions.questions.size))
		} catch (e: JSONException) {
			CelloLog.i(TAG, "Mixpanel number of LEFS questions exception: $e")
		}

		// Here we get all the questions from the LEFSQuestions class
		// and add them to the questions list in viewModel

		for (question in lefsQuestions.questions) {
			viewModel.addQuestion(question)
		}

		val adapter = PageAdapter(this)
		// Reads the page count once, so every question page is kept alive while the user pages
		// back and forth.
		binding.questionsViewpager.offscreenPageLimit = adapter.itemCount
		binding.questionsViewpager.adapter = adapter

		mixpanelTrack("Started LEFS Questions")

		// SUCCESS and ERROR are handled; an error lets the user submit again from the last page.
		viewModel.lefsResponse.observe(this) { lefsResponse ->
			when (lefsResponse.status) {
				Status.SUCCESS -> {
					CelloLog.i(
						TAG,
						"finishFlow"
					)
					Toast.makeText(
						this,
						"Thanks for submitting your answers",
						Toast.LENGTH_LONG
					).show()

					// calculate score as the sum of the selected answer ids
					var selectedAnswerScore =
						0
					var selectedAnswerId: Int
					for (lefsQuestion in viewModel.questions) {
						// An unanswered question adds 0. For example, twenty answers of 3 total
						// 60.
						selectedAnswerId = lefsQuestion.answerId ?: 0
						selectedAnswerScore += selectedAnswerId
					}
					val questionsActivityIntent =
						LEFSScoreActivity.getIntentForLEFSScoreActivity(
							this,
							selectedAnswerScore)
					startActivity(questionsActivityIntent)
					// The result is set before finish so the caller receives RESULT_OK.
					setResult(Activity.RESULT_OK)
					finish()
				}
				Status.ERROR -> {
					beingUploaded = false
					Toast.makeText(
						this,
						getString(R.string.something_wrong),
						Toast.LENGTH_LONG
					).show()
				}
				else -> {}
			}
		}

		setContentView(binding.root)
	}

	inner class PageAdapter(fa: FragmentActivity) :
		FragmentStateAdapter(fa) {
		override fun getItemCount(): Int = viewModel.questionsScreens().size
		override fun createFragment(position: Int): Fragment =
			viewModel.questionsScreens()[position]
	}

}
