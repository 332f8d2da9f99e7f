/*
 * Shows one dual-task question as a list of selectable answers, lets the user add a typed option,
 * and hands the chosen text to the questionnaire view model. The question arrives serialized in
 * the arguments through newInstance, is read in onCreate, and becomes the answer list in
 * onViewCreated before the adapter is built. Continue sends the question and the selected answers
 * to the view model shared with the host activity, and that view model decides what comes next.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.base.BaseFragment
import com.lorvorix.clinician.tags.ClinicianTagsUseCase
import com.lorvorix.data2.entities.DualSelectableAnswer
import com.lorvorix.data2.entities.PostDualTaskQuestion
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.DualTaskLabelBinding as FragmentDualTaskLabelBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DualTaskLabelFragment :
    Hilt_DualTaskLabelFragment<FragmentDualTaskLabelBinding>(FragmentDualTaskLabelBinding::inflate) {

    companion object {
        private const val QUESTION_OBJ = "question_obj"
        @JvmStatic
        fun newInstance(questionData: PostDualTaskQuestion) : DualTaskLabelFragment {
            val fragment = DualTaskLabelFragment()
            val bundle = Bundle()
            bundle.putSerializable(QUESTION_OBJ, questionData)
            fragment.arguments = bundle

            return fragment
        }

        val TAG = DualTaskLabelFragment::class.java.simpleName
    }

    /**
     * Scoped to the activity, so this is the same view model instance the host activity observes
     * for navigation events.
     */
    private val viewModel by activityViewModels<DualTaskQuestionnaireViewModel>()
    /**
     * Set only in onCreate from the arguments, so a fragment not built through newInstance leaves
     * it uninitialized and onViewCreated throws.
     */
    private lateinit var data: PostDualTaskQuestion
    private var dualTaskLabelAdapter: DualTaskLabelAdapter? = null
    private val answers = mutableListOf<DualSelectableAnswer>()

    private fun currentQuestionNumberHandler() {
        // Fills the format string with the current question number and the total, both passed as
        // strings.
        binding.questionNumberText.text = resources.getString(StringResourceIds.question_number, viewModel.getCurrentQuestionNumber().toString(), viewModel.getQuestionsNumber().toString())
    }

    // Appends an answer typed in by the user and marks it as selected
    private fun addAnswerOption(option: String) {
        answers.add(DualSelectableAnswer(option, false))
        // The new option is always last: with three preset answers it lands at index 3.
        dualTaskLabelAdapter?.notifyItemInserted(answers.size - 1)
        dualTaskLabelAdapter?.setMultipleSelection(answers.size - 1)
    }

    val onNewDeviceClicked : (View) -> Unit = {
        val supportFragmentManager = requireActivity().supportFragmentManager
        ClinicianTagsUseCase.showMedicalNewDeviceFragment(supportFragmentManager, "Other", "Add text here...") {
            // The !! makes a null text from the dialog callback throw instead of adding an empty
            // option.
            addAnswerOption(it!!)
        }
    }

    /**
     * The result is the question title, a newline, then the string form of whatever the adapter
     * returns as selected.
     */
    val onContinueClicked : (View) -> Unit = {
        val builder = StringBuilder()
            .append(data.question)
            .append('\n')
            .append(dualTaskLabelAdapter?.getSelectedAnswers())

        viewModel.onNextQuestion(builder.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable(QUESTION_OBJ) as PostDualTaskQuestion
        }
    }
    override fun onStart() {
        currentQuestionNumberHandler()
        super.onStart()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every preset answer starts unselected, and only its title is kept.
        answers.addAll(
           data.answers.map { DualSelectableAnswer(it.title, false) }
        )

        binding.apply {
            title.text = data.question

            dualTaskLabelAdapter = DualTaskLabelAdapter(answers)
            recycleView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = dualTaskLabelAdapter
            }

            newDeviceBtn.setOnClickListener (onNewDeviceClicked)

            continueBtn.setOnClickListener(onContinueClicked)
        }
    }
}
