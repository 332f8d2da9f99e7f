/*
 * Shows one dual-task question with its answer choices and records the chosen answer in the shared
 * RecordingViewModel. The question arrives as a serialized argument read in onCreate.
 * onViewCreated builds the answer list, whose adapter reports taps through onAnswerSelected into
 * selectedAnswer. Pressing next stores that answer under the question's type. After the
 * indoors/outdoors question it also turns all collected answers into pre-tags. It then tells the
 * view model the question was submitted.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.recorderFlow.RecordingViewModel
import com.ralvino.android.databinding.DualTaskQuestionnaireBinding as FragmentDualTaskQuestionnaireBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DualTaskQuestionnaireFragment :
    Hilt_DualTaskQuestionnaireFragment<FragmentDualTaskQuestionnaireBinding>(FragmentDualTaskQuestionnaireBinding::inflate) {

    companion object {
        private const val DUAL_TASK_QUESTION = "dualTaskQuestion"

        @JvmStatic
        fun newInstance(dualTaskQuestion: RecordingViewModel.Companion.DualTaskQuestion) =
            DualTaskQuestionnaireFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a Serializable argument so the question is restored when the
                    // system recreates the fragment.
                    putSerializable(DUAL_TASK_QUESTION, dualTaskQuestion)
                }
            }
    }

    private val viewModel by activityViewModels<RecordingViewModel>()
    private var dualTaskQuestion: RecordingViewModel.Companion.DualTaskQuestion? = null
    private var dualTaskAdapter: DualTaskQuestionnaireAdapter? = null
    private var selectedAnswer: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dualTaskQuestion = it.getSerializable(DUAL_TASK_QUESTION) as RecordingViewModel.Companion.DualTaskQuestion
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Without a question argument there is nothing to show, so the hosting activity is
            // closed instead.
            dualTaskQuestion?.let {
                title.setText(it.question)
                dualTaskAdapter = DualTaskQuestionnaireAdapter(
                    context = requireContext(),
                    items = it.answers,
                    ::onAnswerSelected
                )
                ls.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = dualTaskAdapter
                }
                nextBtn.setOnClickListener {
                    onSubmitAnswer(it)
                }
            } ?: run { requireActivity().finish() }
        }
    }

    private fun onAnswerSelected(answer: String) {
        selectedAnswer = answer
    }

    private fun onSubmitAnswer(view: View) {
        viewModel.apply {
            // selectedAnswer is still null if no row was tapped, and null is stored as is;
            // submitting the same type again overwrites its earlier answer.
            dualTaskTags[dualTaskQuestion!!.type] = selectedAnswer

            // The indoors/outdoors question is the last one; collect all answers as pre-tags
            if (dualTaskQuestion!!.type == RecordingViewModel.Companion.DualTaskQuestion.INDOORS_OR_OUTDOORS.type) {
                // Unanswered questions are dropped by filterNotNull, and setPreTags is skipped
                // entirely when every stored answer is null.
                dualTaskTags.values.filterNotNull().toList()
                    .let { if (it.isNotEmpty()) setPreTags(it) }
            }

            onDualTaskQuestionSubmit(dualTaskQuestion!!.type)
        }
    }
}
