/*
 * Runs the pain questionnaire as a stack of fragments with one back-stack entry per
 * PainQuestionObj entry, using a picker fragment for NUMBER_VALUE questions and a choice fragment
 * for the rest. The question fragments drive it through QuestionNavigationListener. onNextQuestion
 * advances currentQuestionIndex and pushes the next fragment, and once the index passes the last
 * entry it asks the view model to submit the answers. The view model's LiveData toggles the
 * loading bar, and a successful response replaces the questions with the score page.
 * currentQuestionIndex is derived from the back-stack count, so each question must add exactly one
 * entry.
 */
package com.lorvorix.questionnaires.painQuestinnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.ActivityName
import com.lorvorix.data.PainFunctionResponse
import com.lorvorix.data.PainQuestionType
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.PainQuestionnaireActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PainQuestionnaireActivity : Hilt_PainQuestionnaireActivity(), QuestionNavigationListener {

    companion object {
        private const val TAG = "PainQuestionnaireActivity"
        fun buildIntent(context: Context) = Intent(context, PainQuestionnaireActivity::class.java)
    }

    lateinit var binding: PainQuestionnaireActivityBinding
    private val viewModel: PainQuestionnaireViewModel by viewModels()

    /**
     * Starts at -1 so the first onNextQuestion call raises it to 0, the first PainQuestionObj
     * entry.
     */
    private var currentQuestionIndex = -1


    private fun navigateToScorePage(painFunctionResponse: PainFunctionResponse) {
        // Posts a CTA event keyed by the pain questionnaire's activity name before the score page
        // is shown.
        HomeDataEventProvider.postCtaEvent(HomeDataEventProvider.CtaEvent(ActivityName.PAIN_QUESTIONNAIRE.key))
        clearBackStack()
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.container, PainScoreFragment.newInstance(
                        painFunctionResponse
                )
                )
                .addToBackStack("")
                .commit()
    }

    /**
     * Takes the activity as a parameter, but it is only ever called with this, so it always acts
     * on this activity's binding.
     */
    private fun observeResourceState(activity: PainQuestionnaireActivity, state: ResponseResource<Any?>) {

        activity.binding.loadingBar.apply {
            visibility = when (state.status) {
                Status.LOADING -> View.VISIBLE
                else -> View.GONE
            }
        }

        when (state.status) {
            Status.SUCCESS -> {
                CelloLog.d(TAG , "painFunctionState: Success ${state.data}")
                (state.data as PainFunctionResponse?)?.let {
                    navigateToScorePage(it)
                }
            }
            Status.ERROR -> {
                CelloLog.d(TAG , "painFunctionState: Error ${state.message}")
            }
            Status.LOADING -> {
                CelloLog.d(TAG , "painFunctionState: Loading")
            }
        }
    }

    /**
     * System back follows the same path as the fragments' own back button.
     */
    override fun onBackPressed() {
        onFragmentBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PainQuestionnaireActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.painFunctionResponse.observe(this) {
            observeResourceState(this, it)
        }

        if (savedInstanceState == null) {
            onNextQuestion()
        } else {
            // After recreation the fragment manager restores the back stack, so the index is its
            // top entry; for example, three shown questions give a count of 3 and an index of 2.
            currentQuestionIndex = supportFragmentManager.backStackEntryCount - 1
        }
    }

    override fun onFragmentBackClicked() {
        // Hides the loading bar in case a pending submission left it visible.
        ViewUtil.hide(binding.loadingBar)
        if (supportFragmentManager.backStackEntryCount > 1) {
            // Points at the entry that will be on top after the pop; for example, a count of 3
            // gives index 1, the second question.
            currentQuestionIndex = supportFragmentManager.backStackEntryCount - 2
            supportFragmentManager.popBackStack()
        } else {
            // With only one entry left, the first question or the score page, back leaves the
            // activity.
            finish()
        }
    }

    override fun onNextQuestion() {
        currentQuestionIndex++
        if (currentQuestionIndex < PainQuestionObj.values().size) {
            val nextQuestion = PainQuestionObj.values()[currentQuestionIndex]

            val questionFragment = if (nextQuestion.type == PainQuestionType.NUMBER_VALUE) {
                // The question number passed on is 1-based; index 0 is shown as question 1.
                PainPickerFragment.newInstance(
                        currentQuestionIndex + 1,
                        nextQuestion.question
                )
            } else {
                PainChoiceFragment.newInstance(
                        currentQuestionIndex + 1,
                        nextQuestion.question
                )
            }

            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, questionFragment)
                    .addToBackStack("")
                    .commit()
        } else {
            viewModel.postFallConfidenceData()
        }

    }
}
