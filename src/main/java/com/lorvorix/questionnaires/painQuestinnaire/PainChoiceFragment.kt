/*
 * Shows a single-choice pain question as a list. Picking a row enables Continue and keeps that
 * row's label and number. Continue saves them as a PainAnswerObj under the question id in the
 * shared view model, then asks the host for the next question. newInstance packs the arguments
 * that the base class unpacks in onCreate.
 */
package com.lorvorix.questionnaires.painQuestinnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.data.PainAnswerObj
import com.lorvorix.data.PainQuestion
import com.ralvino.android.databinding.PainChoiceFragmentBinding as FragmentPainChoiceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PainChoiceFragment : BasePainQuestionnaireFragment<FragmentPainChoiceBinding>(FragmentPainChoiceBinding::inflate) {
    private var painAdapter: PainSingleChoiceAdapter? = null

    private var answer: String? = null
    private var value: Int? = null

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.backButton.setOnClickListener { v: View -> onBackClicked(v) }
        binding.header.closeButton.setOnClickListener { v: View -> onCloseClicked(v) }
        binding.header.title.text = question?.title
        // Shows position over the total count of PainQuestionObj values. For example, index 2 with
        // 5 values reads "2/5".
        binding.header.fragIndex.text = "$index/${PainQuestionObj.values().size}"
        binding.continueBtn.setOnClickListener { v: View -> onContinueClicked(v) }
        val choices = question?.choices
        // If the question has no choices, no adapter is set and no row can be picked.
        if (choices != null) {
            painAdapter = PainSingleChoiceAdapter(
                requireContext(),
                choices as List<Pair<String?, Int?>>
            ) { selectedAnswer -> onChoiceSelected(selectedAnswer) }
            binding.recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = painAdapter
            }
        }
    }

    /**
     * answer and value stay null until a row is picked. They are overwritten on each later pick.
     */
    private fun onChoiceSelected(selectedAnswer: Pair<String?, Int?>) {
        binding.continueBtn.isEnabled = true
        answer = selectedAnswer.first
        value = selectedAnswer.second
    }

    private fun onBackClicked(view: View) {
        questionNavigationListener.onFragmentBackClicked()
    }

    private fun onCloseClicked(view: View) {
        // Closing finishes the whole host activity, not just this question.
        requireActivity().finish()
    }

    private fun onContinueClicked(view: View) {
        // Disabling Continue first means another tap does nothing until a choice is selected
        // again.
        binding.continueBtn.isEnabled = false
        val currentQuestion = question
        if (currentQuestion != null) {
            viewModel.setFieldValue(currentQuestion.id, PainAnswerObj(currentQuestion.title, answer, value))
            questionNavigationListener.onNextQuestion()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int, question: PainQuestion): PainChoiceFragment {
            val fragment = PainChoiceFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putSerializable("question", question)
            fragment.arguments = bundle
            return fragment
        }
    }
}
