/*
 * Shows one questionnaire question passed in through the fragment arguments and collects one
 * chosen answer per sub-question group. The question's answers are grouped by category, and each
 * group gets its own inflated row with a single-choice adapter. That adapter's callback writes
 * into a map keyed by the sub-question text. Next is enabled once the map has as many entries as
 * there are groups, and a click stores the collected answers in the activity-scoped view model
 * before asking it to advance. questionData is set in onCreate and must be ready before uiHandler
 * runs from onViewCreated.
 */
package com.lorvorix.questionnaires.ampproQuestionnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.data2.entities.AmppoAnswer
import com.lorvorix.data2.entities.AmppoBodyAnswer
import com.lorvorix.data2.entities.AmppoQuestionType
import com.lorvorix.data2.entities.AmppoSubQuestion
import com.lorvorix.data2.entities.AmproBodyQuestion
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.AnswersGroupRowBinding
import com.ralvino.android.databinding.AmpproQuestionnaireBinding as FragmentAmpproQuestionnaireBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmpproQuestionnaireFragment :
    BaseFragment<FragmentAmpproQuestionnaireBinding>(FragmentAmpproQuestionnaireBinding::inflate) {

    /**
     * Scoped to the activity, so the question counter and the collected request map are shared
     * with the other question fragments.
     */
    val viewModel by activityViewModels<AmpproViewModel>()
    private lateinit var questionData: AmppoQuestionType
    /**
     * Holds the latest choice per sub-question text; answers with no category or no sub-question
     * text share the null key.
     */
    private val amppoBodyAnswerMap = mutableMapOf<String?, AmppoBodyAnswer>()
    private lateinit var groupedAnswers: Map<AmppoSubQuestion?, List<AmppoAnswer>>

    companion object {
        val TAG: String = AmpproQuestionnaireFragment::class.java.simpleName
        private const val QUESTION_OBJ = "question_obj"

        @JvmStatic
        fun newInstance(questionData: AmppoQuestionType): AmpproQuestionnaireFragment {
            return AmpproQuestionnaireFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(QUESTION_OBJ, questionData)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments come only from newInstance; without them questionData stays uninitialized
            // and uiHandler throws on first access.
            questionData = it.getSerializable(QUESTION_OBJ) as AmppoQuestionType
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AmproActivity?)?.setToolbarColor(CelloApplication.getColor(ColorIds.dark_green))

        uiHandler()
    }

    @SuppressLint("SetTextI18n")
    private fun uiHandler() {
        binding.apply {
            // Shows progress such as "3 of 10".
            fragIndex.text = "${viewModel.currentQuestionNumber} of ${viewModel.questionsNumber}"

            val titleText = SpannableString(questionData.questionText)
            // For "Pain level (last week)" the span runs from the "(" to the end, so "(last week)"
            // is drawn at 75% size; without a "(" the whole title keeps one size.
            val startIndex = titleText.indexOf('(')
            if (startIndex != -1) {
                titleText.setSpan(
                    RelativeSizeSpan(0.75f),
                    startIndex,
                    titleText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            this.titleText.text = titleText
            descriptionText.text = questionData.questionDescription

            groupedAnswers = questionData.answers.groupBy { it.category }
            groupedAnswers.forEach { categorySet ->
                subQuestionAnswersHandler(categorySet.value, categorySet.key?.subQuestionText)
            }

            if (viewModel.currentQuestionNumber == viewModel.questionsNumber)
                nextBtn.text = "Submit"

            binding.nextBtn.setOnClickListener {
                viewModel.amppoRequestBodyMap[viewModel.currentQuestionNumber] = AmproBodyQuestion(
                    questionId = questionData.questionId,
                    questionText = questionData.questionText,
                    answers = amppoBodyAnswerMap.values.toList()
                )
                viewModel.onNextQuestion()
            }
        }
    }

    private fun subQuestionAnswersHandler(
        answers: List<AmppoAnswer>,
        category: String? = null
    ) {
        // Create a new binding for each inner list
        val groupedAnswersBinding = AnswersGroupRowBinding.inflate(layoutInflater)
        category?.let {
            groupedAnswersBinding.subQuestionTitle.apply {
                text = category
                ViewUtil.show(this)
            }
        }

        val adapter = AmpproSingleChoiceAdapter(answers) { answer ->
            amppoBodyAnswerMap[category] = AmppoBodyAnswer(
                category,
                answer.text,
                answer.id
            )
            // With three groups the button turns on only after the third group gets its first
            // choice; changing a choice within a group leaves the size at three.
            binding.nextBtn.isEnabled = groupedAnswers.size == amppoBodyAnswerMap.size
        }

        groupedAnswersBinding.answersLs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        // The map is only non-empty when the view is rebuilt for the same fragment instance. A
        // group without a stored entry then falls back to position 0, and setSingleSelection also
        // fires the callback, which records the choice again and recomputes the button.
        if (amppoBodyAnswerMap.isNotEmpty())
            adapter.setSingleSelection(amppoBodyAnswerMap[category]?.value ?: 0)

        // Add the binding to the parent container
        binding.groupedAnswersContainer.addView(groupedAnswersBinding.root)
    }
}
