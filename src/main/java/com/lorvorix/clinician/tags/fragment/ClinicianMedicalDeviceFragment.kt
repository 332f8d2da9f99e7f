/*
 * Shows one clinician question as a checklist of medical devices, lets the user add a custom
 * device, and posts the selected answers to the shared tags view model. Device names come from the
 * app data view model, and each new list rebuilds the adapter over this fragment's own options
 * list. Devices added here go into that same list. The question object must be supplied through
 * newInstance, because onCreate reads it from the arguments and onViewCreated uses it for the
 * title. Continue starts disabled and follows the selection count reported through the callback
 * given to the adapter.
 */
package com.lorvorix.clinician.tags.fragment

import com.lorvorix.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.ClinicianAppDataViewModel
import com.lorvorix.clinician.tags.ClinicianMedicalDeviceAdapter
import com.lorvorix.clinician.tags.ClinicianTagsUseCase
import com.lorvorix.clinician.tags.ClinicianTagsViewModel
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.entities.MultipleSelectableAnswer
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentClinicianMedicalDeviceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianMedicalDeviceFragment :
    BaseFragment<FragmentClinicianMedicalDeviceBinding>(
        FragmentClinicianMedicalDeviceBinding::inflate
    ) {

    /**
     * Assigned only when arguments exist, so a fragment created without newInstance fails when
     * onViewCreated reads the title.
     */
    lateinit var data: ClinicianTagsQuestionType
    /**
     * Both view models are scoped to the activity, so their state is shared with anything else
     * using them in that activity.
     */
    private val viewModel: ClinicianTagsViewModel by activityViewModels()
    private val appDataViewModel: ClinicianAppDataViewModel by activityViewModels()

    /**
     * Passed to the adapter and then changed in place; additions are announced with
     * notifyItemInserted rather than by rebuilding the adapter.
     */
    private var options: MutableList<MultipleSelectableAnswer> = ArrayList()
    private var medicalDeviceAdapter: ClinicianMedicalDeviceAdapter? = null

    private fun currentQuestionNumberHandler() {
        binding.questionNumberText.text =
            CelloApplication.getString(
                R.string.question_number,
                viewModel.currentQuestionNumber.toString(),
                viewModel.questionsNumber.toString()
            )
    }

    private fun onPreviousClicked(view: View) {
        viewModel.onPostEvent(ClinicianTagsViewModel.Companion.ClinicianTagsEvent.OnPreviousQuestion)
    }

    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }

    private fun onSubmitClicked(view: View) {
        // Disabled before posting so repeated taps cannot send the answer twice; if no adapter
        // exists yet, nothing is posted and the button stays disabled.
        ViewUtil.disable(view)
        medicalDeviceAdapter?.getSelectedAnswers()?.let { selectedAnswers ->
            viewModel.onPostEvent(
                ClinicianTagsViewModel.Companion.ClinicianTagsEvent.OnSubmitMedicalDeviceAnswer(
                    selectedAnswers
                )
            )
        }
    }

    private fun onNewDeviceClicked(binding: FragmentClinicianMedicalDeviceBinding, view: View) {
        ClinicianTagsUseCase.showMedicalNewDeviceFragment(
            requireActivity().supportFragmentManager
        ) { deviceName ->
            onDeviceNameAdded(binding, deviceName)
        }
    }

    private fun onDeviceNameAdded(binding: FragmentClinicianMedicalDeviceBinding, deviceName: String) {
        // New devices start selected. With three fetched options, the added device lands at index
        // 3, which is what gets notified, and Continue can be enabled because one selection now
        // exists.
        this.options.add(MultipleSelectableAnswer(deviceName, true))
        medicalDeviceAdapter?.notifyItemInserted(options.size - 1)
        ViewUtil.enable(binding.continueBtn)
    }

    private fun onOptionsReceived(list: List<String>?) {
        list?.let {
            // Each emission replaces every option and rebuilds the adapter, dropping added devices
            // and earlier selections; a null emission is ignored.
            options.clear()
            options.addAll(list.map { MultipleSelectableAnswer(it, false) })
            updateData()
        }
    }

    private fun updateData() {
        medicalDeviceAdapter = ClinicianMedicalDeviceAdapter(options, ::updateContinueEnabled)
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = medicalDeviceAdapter
        }
        // Every rebuilt option starts unselected, so Continue has nothing to submit yet.
        ViewUtil.disable(binding.continueBtn)
    }

    // Continue is only available while at least one answer is selected.
    private fun updateContinueEnabled(selectedCount: Int) {
        binding.continueBtn.isEnabled = selectedCount != 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable(QUESTION_OBJ) as ClinicianTagsQuestionType
        }
    }

    override fun onStart() {
        // Refreshes the question counter each time the fragment becomes visible again, not only
        // when the view is created.
        currentQuestionNumberHandler()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so the observer is removed when the view is destroyed.
        appDataViewModel.medicalDevices.observe(viewLifecycleOwner, Observer(::onOptionsReceived))
        binding.apply {
            backBtn.setOnClickListener(::onPreviousClicked)
            closeBtn.setOnClickListener(::onCloseClicked)
            continueBtn.setOnClickListener(::onSubmitClicked)
            newDeviceBtn.setOnClickListener { onNewDeviceClicked(this, it) }
            title.text = data.questionClinicianText
            currentQuestionNumberHandler()
            // Gives the list a layout manager before any data arrives; updateData sets a new one
            // each time options are received.
            recycleView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    companion object {
        val TAG: String = ClinicianMedicalDeviceFragment::class.java.simpleName
        private const val QUESTION_OBJ = "question_obj"

        @JvmStatic
        fun newInstance(questionData: ClinicianTagsQuestionType) =
            ClinicianMedicalDeviceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        QUESTION_OBJ,
                        questionData
                    )
                }
            }
    }
}
