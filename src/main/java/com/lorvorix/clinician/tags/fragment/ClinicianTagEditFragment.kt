/*
 * Lets the user replace an earlier answer to one question type. onCreate reads the type and the
 * current answer from the arguments. It then builds the option list from the
 * ClinicianTagsAnswerObj entries of that type that belong to the default catalog. onViewCreated
 * sets the titles and binds the options, the answer and the selection callback to
 * ClinicianTagsOptionsAdapter. Picking an option posts OnEditAnswer to the shared view model and
 * then pops back to the previous screen.
 */
package com.lorvorix.clinician.tags.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.base.BaseFragment
import com.lorvorix.clinician.tags.ClinicianTagsOptionsAdapter
import com.lorvorix.clinician.tags.ClinicianTagsViewModel
import com.lorvorix.clinician.tags.ClinicianTagsViewModel.Companion.ClinicianTagsEvent
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.AuthRepository
import com.ralvino.android.databinding.ClinicianTagEditBinding

class ClinicianTagEditFragment :
  BaseFragment<ClinicianTagEditBinding>(ClinicianTagEditBinding::inflate) {

  companion object {
    private const val QUESTION_TYPE = "question_type"
    private const val ANSWER = "answer"

    @JvmStatic
    fun newInstance(questionType: ClinicianTagsQuestionType, answer: String): ClinicianTagEditFragment {
      val fragment = ClinicianTagEditFragment()
      val bundle = Bundle()
      bundle.putSerializable(QUESTION_TYPE, questionType)
      bundle.putString(ANSWER, answer)
      fragment.arguments = bundle
      return fragment
    }
  }

  private val viewModel by activityViewModels<ClinicianTagsViewModel>()
  /**
   * Stays null if there are no arguments, and then the option filter compares each type against
   * null.
   */
  private var questionType: ClinicianTagsQuestionType? = null
  private var answer: String? = null
  lateinit var options: List<ClinicianTagsAnswerObj>

  private val onBackClick: (View) -> (Unit) = {
    viewModel.onPostEvent(ClinicianTagsEvent.OnPreviousQuestion)
  }

  private val onAnswerSelected: (ClinicianTagsAnswerObj) -> (Unit) = {
    viewModel.onPostEvent(ClinicianTagsEvent.OnEditAnswer(it))
    requireActivity().supportFragmentManager.popBackStack()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      questionType = it.getSerializable(QUESTION_TYPE) as ClinicianTagsQuestionType
      answer = it.getString(ANSWER)
    }

    // Keeps only the entries whose type equals questionType and for which isDefaultCatalog()
    // returns true.
    options = ClinicianTagsAnswerObj.values()
      .filter { it.type == questionType && it.isDefaultCatalog() }
    // Clears any earlier selection on the kept options before they reach the adapter.
    options.forEach { it.selected = false }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.backBtn.setOnClickListener(onBackClick)
    binding.toolbarTitle.text = questionType?.editTitle
    // Clinician mode shows the clinician wording of the question, and otherwise the patient
    // wording is shown.
    binding.title.text = if (AuthRepository.isInClinicianMode()) questionType?.questionClinicianText else questionType?.questionPatientText

    binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
    // The adapter gets the previous answer string together with the options and the callback that
    // posts the edit.
    val clinicianTagsOptionsAdapter = ClinicianTagsOptionsAdapter(options, answer, onAnswerSelected)
    binding.recycleView.adapter = clinicianTagsOptionsAdapter
  }
}
