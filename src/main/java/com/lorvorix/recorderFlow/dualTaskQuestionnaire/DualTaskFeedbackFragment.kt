/*
 * Shows one question of the dual-task questionnaire and collects a single answer to it.
 * newInstance stores the question in the fragment arguments, and onCreate reads it back into data.
 * onViewCreated then shows the question text and feeds the answers to a single-choice adapter.
 * Because data is lateinit, the fragment must be built through newInstance, or onViewCreated fails
 * when it reads data. Progress lives in the activity-scoped view model: onStart shows the
 * "question n of m" text, and the continue button hands the question and chosen answer back to it.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.data2.entities.PostDualTaskQuestion
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.DualTaskFeedbackBinding as FragmentDualTaskFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DualTaskFeedbackFragment : Hilt_DualTaskFeedbackFragment<FragmentDualTaskFeedbackBinding>(FragmentDualTaskFeedbackBinding::inflate) {
    lateinit var data: PostDualTaskQuestion
    private var dualTaskFeedbackAdapter: DualTaskFeedbackAdapter? = null
    /**
     * Scoped to the activity, so every question fragment shares the same progress and answers.
     */
    private val viewModel: DualTaskQuestionnaireViewModel by activityViewModels()

    private fun currentQuestionNumberHandler() {
        binding.questionNumberText.text =
            CelloApplication.getString(
                StringResourceIds.question_number,
                viewModel.getCurrentQuestionNumber().toString(),
                viewModel.getQuestionsNumber().toString()
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable(QUESTION_OBJ) as PostDualTaskQuestion
        }
    }

    /**
     * The header is refreshed here, on every start, so it shows the view model's current count
     * even when the fragment returns from the background.
     */
    override fun onStart() {
        currentQuestionNumberHandler()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = data.question
        dualTaskFeedbackAdapter = DualTaskFeedbackAdapter(data.answers)
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dualTaskFeedbackAdapter

        }
        binding.continueBtn.setOnClickListener {
            // With question "How hard?" and answer "Easy", this sends "\nHow hard?\nEasy"; with no
            // answer tapped, the last line is empty.
            viewModel.onNextQuestion("\n${data.question}\n${dualTaskFeedbackAdapter?.getSelectedAnswer()}")

        }
    }

    companion object {
        val TAG: String = DualTaskFeedbackFragment::class.java.simpleName
        /**
         * Bundle key under which newInstance stores the question and onCreate reads it back.
         */
        private const val QUESTION_OBJ = "question_obj"

        @JvmStatic
        fun newInstance(questionData: PostDualTaskQuestion): DualTaskFeedbackFragment {
            val args = Bundle()
            val fragment = DualTaskFeedbackFragment()
            args.putSerializable(
                QUESTION_OBJ,
                questionData
            )
            fragment.arguments = args
            return fragment
        }
    }

}
