/*
 * Shows one clinician-tag question as a single-choice list and passes navigation and the chosen
 * answer to a ViewModel shared with the host activity. newInstance puts the question into the
 * arguments, onCreate reads it back and picks its options from the answer catalog, and
 * onViewCreated binds the title, progress text and list. Picking an option stores it and enables
 * Continue, which then submits it.
 */
package com.lorvorix.clinician.tags.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.clinician.tags.ClinicianTagsOptionsAdapter
import com.lorvorix.clinician.tags.ClinicianTagsViewModel
import com.lorvorix.clinician.tags.ClinicianTagsViewModel.Companion.ClinicianTagsEvent
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentClinicianTagBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianTagFragment : Hilt_ClinicianTagFragment<FragmentClinicianTagBinding>(FragmentClinicianTagBinding::inflate) {

    companion object {
        val TAG: String = ClinicianTagFragment::class.java.simpleName

        private const val QUESTION_OBJ = "question_obj"

        @JvmStatic
        fun newInstance(questionData: ClinicianTagsQuestionType): ClinicianTagFragment {
            val fragment = ClinicianTagFragment()
            val bundle = Bundle()
            bundle.putSerializable(QUESTION_OBJ, questionData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only from the arguments in onCreate, so the fragment must be built through
     * newInstance before any view code reads it.
     */
    lateinit var data: ClinicianTagsQuestionType
    lateinit var options: List<ClinicianTagsAnswerObj>
    private var selectedAnswer: ClinicianTagsAnswerObj? = null
    /**
     * Activity-scoped, so every question fragment reads the same question counters and posts to
     * the same event handler.
     */
    private val viewModel by activityViewModels<ClinicianTagsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val questionObj = it.getSerializable(QUESTION_OBJ)
            data = questionObj as ClinicianTagsQuestionType
        }

        // Keeps only default-catalog answers whose type is this question.
        options = ClinicianTagsAnswerObj.values().filter {
            return@filter (it.type == data && it.isDefaultCatalog)
        }
        // Enum constants are shared singletons, so selection flags left by an earlier display of
        // the same options are cleared here.
        options.forEach {
            it.selected = false
        }
    }

    private fun currentQuestionNumberHandler() {
        binding.questionNumberText.text = resources.getString(
            R.string.question_number,
            viewModel.currentQuestionNumber.toString(),
            viewModel.questionsNumber.toString()
        )
    }

    override fun onStart() {
        currentQuestionNumberHandler()
        // Continue is disabled on click; when this fragment comes back with an answer still held,
        // it is re-enabled here.
        if (selectedAnswer != null) {
            ViewUtil.enable(binding.continueBtn)
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backBtn.setOnClickListener {
            viewModel.onPostEvent(ClinicianTagsEvent.OnPreviousQuestion)
        }

        binding.closeBtn.setOnClickListener {
            requireActivity().finish()
        }

        binding.continueBtn.setOnClickListener {
            // Disabling first blocks a second submit from repeated taps.
            ViewUtil.disable(it)
            selectedAnswer?.let {
                viewModel.onPostEvent(ClinicianTagsEvent.OnSubmitAnswer(it))
            }
        }

        // question name
        binding.title.text = if (AuthRepository.isInClinicianMode) {
            data.questionClinicianText
        } else {
            data.questionPatientText
        }

        // question number
        currentQuestionNumberHandler()

        // options
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ClinicianTagsOptionsAdapter(options) { answerObj ->
            ViewUtil.enable(binding.continueBtn)
            selectedAnswer = answerObj
        }
        binding.recycleView.adapter = adapter
    }
}
