/*
 * Shows the free-text note step of the clinician tags flow and submits what is typed through the
 * activity-scoped view model. onCreate reads the serialized question from the arguments, and
 * onViewCreated uses it for the title. Continue sends the note with the NOTE question id. Back
 * asks the view model for the previous question, and close finishes the host activity. Create
 * instances through newInstance so that data gets set.
 */
package com.lorvorix.clinician.tags.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.base.BaseFragment
import com.lorvorix.clinician.tags.ClinicianTagsViewModel
import com.lorvorix.clinician.tags.ClinicianTagsViewModel.Companion.ClinicianTagsEvent
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentClinicianNoteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianNoteFragment : BaseFragment<FragmentClinicianNoteBinding>(FragmentClinicianNoteBinding::inflate) {

  /**
   * Scoped to the activity, so the question counters and dualTaskNote are shared with the other
   * steps of the flow.
   */
  private val viewModel by activityViewModels<ClinicianTagsViewModel>()
  /**
   * Set only from the arguments in onCreate. Without them, reading it in onViewCreated throws.
   */
  lateinit var data: ClinicianTagsQuestionType

  private fun currentQuestionNumberHandler() {
    // Fills the question_number string with both counters. For example, 3 and 5 are passed in as
    // "3" and "5".
    binding.questionNumberText.text = resources.getString(
      R.string.question_number,
      "${viewModel.currentQuestionNumber}",
      "${viewModel.questionsNumber}"
    )
  }

  private val onBackClick: (View) -> (Unit) = {
    viewModel.onPostEvent(ClinicianTagsEvent.OnPreviousQuestion)
  }

  private val onCloseClick: (View) -> (Unit) = {
    requireActivity().finish()
  }

  private val onContinueClick: (View) -> (Unit) = {
    ViewUtil.disable(it)
    val note = "${viewModel.dualTaskNote}\n${binding.noteInput.text.toString()}"
    viewModel.onPostEvent(ClinicianTagsEvent.OnSubmitNote(ClinicianTagsQuestionType.NOTE.id, note))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { args ->
      data = args.getSerializable(QUESTION_OBJ) as ClinicianTagsQuestionType
    }
  }

  override fun onResume() {
    // Runs again on every resume, so the counter updates when this screen comes back from the back
    // stack.
    currentQuestionNumberHandler()
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.backBtn.setOnClickListener(onBackClick)
    binding.closeBtn.setOnClickListener(onCloseClick)
    binding.continueBtn.setOnClickListener(onContinueClick)

    binding.title.text = data.questionClinicianText

    currentQuestionNumberHandler()

    // The example hint depends on whether the app is in clinician mode.
    if (AuthRepository.isInClinicianMode()) binding.noteInput.hint =
      "E.g. The patient took 2 standing rest breaks during the test"
    else binding.noteInput.hint = "E.g. Performed test on a carpet."
  }

  companion object {
    val TAG: String = ClinicianNoteFragment::class.java.simpleName
    private const val QUESTION_OBJ = "question_obj"

    @JvmStatic
    fun newInstance(questionData: ClinicianTagsQuestionType): ClinicianNoteFragment {
      val f = ClinicianNoteFragment()
      val b = Bundle()
      b.putSerializable(QUESTION_OBJ, questionData)
      f.arguments = b
      return f
    }
  }
}
