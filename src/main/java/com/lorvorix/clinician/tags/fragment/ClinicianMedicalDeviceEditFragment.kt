/*
 * Lets a clinician pick medical devices for a tag question from a list and sends the picks back.
 * newInstance stores the question type and a comma-separated answer string in the fragment
 * arguments, and onCreate reads them back into fields. After the view is created, each device list
 * from the shared app-data view model is merged with the saved answers into selectable options,
 * and a new adapter is built from them. Any selection change, including adding a new device, posts
 * the selected answers to the shared tags view model and pops the back stack.
 */
package com.lorvorix.clinician.tags.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.clinician.ClinicianAppDataViewModel
import com.lorvorix.clinician.tags.ClinicianMedicalDeviceAdapter
import com.lorvorix.clinician.tags.ClinicianTagsUseCase
import com.lorvorix.clinician.tags.ClinicianTagsViewModel
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.entities.MultipleSelectableAnswer
import com.ralvino.android.databinding.ClinicianMedicalDeviceEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianMedicalDeviceEditFragment : Hilt_ClinicianMedicalDeviceEditFragment<ClinicianMedicalDeviceEditBinding>(
    ClinicianMedicalDeviceEditBinding::inflate
) {
    private val viewModel by activityViewModels<ClinicianTagsViewModel>()
    private val appDataViewModel by activityViewModels<ClinicianAppDataViewModel>()

    private var questionType: ClinicianTagsQuestionType? = null
    /**
     * Saved answers parsed from the argument string; stays null when the fragment has no
     * arguments.
     */
    private var answers: MutableList<String>? = null

    /**
     * Options shown by the adapter; rebuilt on each device-list emission and extended when a new
     * device is added.
     */
    private var options: MutableList<MultipleSelectableAnswer> = mutableListOf()

    private var medicalDeviceAdapter: ClinicianMedicalDeviceAdapter? = null

    companion object {
        private const val QUESTION_TYPE = "question_type"
        private const val ANSWER = "answer"

        @JvmStatic
        fun newInstance(
            questionType: ClinicianTagsQuestionType,
            answer: String
        ): ClinicianMedicalDeviceEditFragment {
            val fragment = ClinicianMedicalDeviceEditFragment()
            val args = Bundle()
            args.putSerializable(QUESTION_TYPE, questionType)
            args.putString(ANSWER, answer)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onSelectionChanged() {
        // With no adapter yet, this becomes an empty list, so an empty selection is posted.
        val selectedAnswers = medicalDeviceAdapter?.getSelectedAnswers().orEmpty()
        viewModel.onPostEvent(
            ClinicianTagsViewModel.Companion.ClinicianTagsEvent.OnEditMedicalDeviceAnswer(
                selectedAnswers
            )
        )

        // Every selection change closes this screen right after posting, so only one change is
        // reported per visit.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun updateData() {
        // A new adapter replaces the previous one on every device-list emission.
        medicalDeviceAdapter = ClinicianMedicalDeviceAdapter(options) {
            onSelectionChanged()
        }

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = medicalDeviceAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments

        if (arguments != null) {
            questionType = arguments.getSerializable(QUESTION_TYPE) as ClinicianTagsQuestionType
            // For example, "Pump, Stent, " splits into "Pump", "Stent" and an empty entry, and the
            // filter drops the empty one.
            answers = arguments.getString(ANSWER)?.split(", ")?.filter { it.isNotEmpty() }?.toMutableList()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appDataViewModel.medicalDevices.observe(viewLifecycleOwner) {
            it?.let { mdLists ->
                // Previously saved answers that are not in the device list are appended to a copy of it
                val copy = mdLists.toMutableList()
                answers!!.forEach { cr ->
                    if (!copy.contains(cr)) {
                        copy.add(cr)
                    }
                }
                options.clear()
                options.addAll(copy.map { mdd ->
                    MultipleSelectableAnswer(mdd, false)
                })
                // An option is selected when its trimmed text matches a saved answer; with saved
                // ["Pump"] and devices ["Pump", "Stent"], only Pump starts selected.
                options = options.map { l ->
                    MultipleSelectableAnswer(
                        l.text,
                        answers?.contains(l.text.trim()) ?: false
                    )
                }.toMutableList()

                updateData()
            }
        }


        binding.backBtn.setOnClickListener {
            // Back does not pop here; it posts a previous-question event to the shared view model.
            viewModel.onPostEvent(ClinicianTagsViewModel.Companion.ClinicianTagsEvent.OnPreviousQuestion)
        }

        // Both titles come from the question type and stay null if no type was passed.
        binding.toolbarTitle.text = questionType?.editTitle
        binding.title.text = questionType?.questionClinicianText

        binding.newDeviceBtn.setOnClickListener {
            // A new device can't be added before the first device list arrives, because there is
            // no adapter yet to notify.
            if (medicalDeviceAdapter == null) return@setOnClickListener
            ClinicianTagsUseCase.showMedicalNewDeviceFragment(
                requireActivity().supportFragmentManager,
                callback = { deviceName ->
                    options.add(MultipleSelectableAnswer(text = deviceName, isSelected = true))
                    medicalDeviceAdapter?.notifyItemInserted(options.size - 1)
                    onSelectionChanged()
                }
            )
        }
    }


}
