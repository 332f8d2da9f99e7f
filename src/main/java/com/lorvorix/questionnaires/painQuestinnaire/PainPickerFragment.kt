/*
 * Asks a pain question on a 0 to 10 number wheel. Turning the wheel enables Continue and records
 * the chosen number. Continue saves a PainAnswerObj with the question title and that number under
 * the question id in the shared view model, then moves to the next question. newInstance stores
 * the index and question for the base class to read.
 */
package com.lorvorix.questionnaires.painQuestinnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import com.lorvorix.data.PainAnswerObj
import com.lorvorix.data.PainQuestion
import com.lorvorix.utils.CelloLog
import com.ralvino.android.databinding.PainPickerBinding as FragmentPainPickerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PainPickerFragment :
    BasePainQuestionnaireFragment<FragmentPainPickerBinding>(FragmentPainPickerBinding::inflate) {

    /**
     * Holds 0, the wheel's minimum, until the wheel first changes.
     */
    private var scaleAnswer = 0

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.header.backButton.setOnClickListener { v: View -> onBackClicked(v) }
            it.header.closeButton.setOnClickListener { v: View -> onCloseClicked(v) }
            it.header.title.text = question?.title
            it.header.fragIndex.text = "$index/${PainQuestionObj.values().size}"
            it.continueBtn.setOnClickListener { v: View -> onContinueClicked(v) }
            it.numberPicker.apply {
                minValue = 0
                maxValue = 10
                // Wrapping lets the wheel scroll from 10 straight back to 0.
                wrapSelectorWheel = true
                setOnValueChangedListener { picker, oldVal, newVal -> onScaleChanged(picker, oldVal, newVal) }
            }
        }

    }

    private fun onScaleChanged(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Continue is enabled only by a change event, so the wheel must move at least once.
        binding.continueBtn.isEnabled = true
        scaleAnswer = newVal
    }

    private fun onBackClicked(view: View) {
        questionNavigationListener.onFragmentBackClicked()
    }

    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    private fun onContinueClicked(view: View) {
        val currentQuestion = question
        if (currentQuestion != null) {
            viewModel.setFieldValue(currentQuestion.id, PainAnswerObj(currentQuestion.title, value = scaleAnswer))
            questionNavigationListener.onNextQuestion()
        }else{
            // The question is null only when no arguments were supplied. In that case nothing is
            // saved and navigation does not advance.
            CelloLog.d("PainPickerFragment","something went wrong")
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int, question: PainQuestion): PainPickerFragment {
            val fragment = PainPickerFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putSerializable("question", question)
            fragment.arguments = bundle
            return fragment
        }
    }
}
