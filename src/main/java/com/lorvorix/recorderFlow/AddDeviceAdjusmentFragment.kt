/*
 * Collects one medical device adjustment for the current patient: a required date and time chosen
 * through picker dialogs, plus an optional device type from an autocomplete list and an optional
 * description. Device names come from this fragment's own view model, and the user can add more
 * through a new-device dialog. Submit is enabled once both date and time fields have text; it
 * builds a MedicalDeviceRequest and sends it through the activity-scoped patient profile view
 * model. The result event either refreshes clinical info and ends the step in the recording view
 * model, or shows an error dialog that retries. Skip ends the step without sending anything.
 */
package com.lorvorix.recorderFlow

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.ClinicianAppDataViewModel
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.tags.ClinicianTagsUseCase
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.MedicalDeviceRequest
import com.lorvorix.retrofit.Status
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentDeviceAdjustmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDeviceAdjusmentFragment :
    Hilt_AddDeviceAdjusmentFragment<FragmentDeviceAdjustmentBinding>(FragmentDeviceAdjustmentBinding::inflate) {

    /**
     * Scoped to the activity, so onAddDeviceAdjustmentFinish reaches the surrounding recording
     * flow rather than an instance owned by this fragment.
     */
    private val recordingViewmodel: RecordingViewModel by activityViewModels()
    private val clinicianPatientProfileViewModel: ClinicianPatientProfileViewModel by activityViewModels()
    private val viewModel: ClinicianAppDataViewModel by viewModels()
    /**
     * Set only by the time picker callback, and read with !! in addDevice.
     */
    private var timeOfAdjusment: String? = null
    /**
     * Set only by the date picker callback, and read with !! in addDevice, so submit must not run
     * before the picker has returned a date.
     */
    private var dateOfAdjusment: String? = null
    /**
     * Count of entries in inputFieldsList with non-empty text, recomputed on every text change and
     * compared with the list size in validateSubmit.
     */
    var filledEditTextCount = 0
    var inputFieldsList = ArrayList<EditText>()
    private var options: MutableList<String> = mutableListOf()

    private fun addDevice() {
        val patientUuid = clinicianPatientProfileViewModel.patientUuid
        // The !! assertions rely on submit being enabled only after both pickers have filled their
        // fields and stored these values.
        val timestamp = ProfileIntakeUtils.createTimestampString(dateOfAdjusment!!, timeOfAdjusment!!)
        // Blank input becomes null, so an unset device type or description is sent as null rather
        // than as an empty string.
        val deviceName = binding.deviceTypeInput.text.trim().toString().ifEmpty { null }
        val deviceDescription = binding.descriptionTV.text.trim().toString()
            .ifEmpty { null }
        clinicianPatientProfileViewModel.createMedicalDeviceAdjustment(
            MedicalDeviceRequest(
                patientUuid,
                timestamp,
                deviceName,
                deviceDescription
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the whole options list, so names added through the new-device
        // dialog before that emission are dropped.
        viewModel.medicalDevices.observe(viewLifecycleOwner) { list ->
            list?.let {
                options = it.toMutableList()
                updateDevicesData()
            }
        }

        clinicianPatientProfileViewModel.createDeviceAdjustment.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS result without data is ignored, which leaves the user on this
                        // screen.
                        if (it.data != null) {
                            clinicianPatientProfileViewModel.getPersonalClinicalInfo()
                            recordingViewmodel.onAddDeviceAdjustmentFinish()
                        }
                    }
                    // Retry calls addDevice again with whatever the fields hold at that moment.
                    Status.ERROR -> ProfileIntakeUtils.showErrorDialog(requireActivity(), it.message) {
                        addDevice()
                    }
                    else -> {}
                }
            }
        }

        binding.newDeviceBtn.setOnClickListener {
            ClinicianTagsUseCase.showMedicalNewDeviceFragment(
                requireActivity().supportFragmentManager
            ) { deviceName: String? ->
                options.add(deviceName!!)
                // New names go only into the local list, and the adapter is rebuilt so they show
                // in the dropdown.
                updateDevicesData()
            }
        }

        binding.skipButton.setOnClickListener {
            recordingViewmodel.onAddDeviceAdjustmentFinish()
        }

        binding.adjusmentDate.dropDownLayout.isVisible = true
        binding.adjusmentDate.dropDownLayout.hint = Html.fromHtml(
            CelloApplication.getString(R.string.profile_adjustment_date_add),
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.adjusmentTime.dropDownLayout.isVisible = true
        binding.adjusmentTime.dropDownLayout.hint = Html.fromHtml(
            CelloApplication.getString(R.string.profile_adjustment_time_add),
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.adjusmentDate.dropDownLayout.startIconDrawable =
            CelloApplication.getDrawable(R.drawable.intake_date)
        binding.adjusmentTime.dropDownLayout.startIconDrawable =
            CelloApplication.getDrawable(R.drawable.intake_clock)

        // Focus and cursor are turned off so no keyboard opens; the field gets its text from the
        // date picker dialog.
        binding.adjusmentDate.dropdownInput.apply {
            isClickable = false
            isCursorVisible = false
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener {
                CreateNewPatientFragment.showDatePickerDialog(
                    binding.adjusmentDate.dropdownInput,
                    requireActivity()
                ) { date ->
                    dateOfAdjusment = date
                }
            }
        }

        // Sends the end icon tap to the input's click listener, so both open the same picker.
        binding.adjusmentDate.dropDownLayout.setEndIconOnClickListener {
            binding.adjusmentDate.dropdownInput.performClick()
        }

        binding.adjusmentTime.dropdownInput.apply {
            isClickable = false
            isCursorVisible = false
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener {
                CreateNewPatientFragment.showTimePickerDialog(
                    binding.adjusmentTime.dropdownInput,
                    requireActivity()
                ) { time ->
                    timeOfAdjusment = time
                }
            }
        }
        binding.adjusmentTime.dropDownLayout.setEndIconOnClickListener {
            binding.adjusmentTime.dropdownInput.performClick()
        }

        // Counts the filled inputs so submit is enabled only when all are filled
        val editTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Recounting instead of incrementing lets a cleared field lower the total: date
                // filled and time empty gives 1, below the size of 2, so submit stays disabled.
                filledEditTextCount =
                    inputFieldsList.count { it.text != null && it.text.isNotEmpty() }
                validateSubmit()
            }
        }

        // Replaces the empty list from the field declaration before the watchers are attached, so
        // every count runs over both inputs.
        inputFieldsList = arrayListOf(binding.adjusmentDate.dropdownInput, binding.adjusmentTime.dropdownInput)

        binding.adjusmentDate.dropdownInput.addTextChangedListener(editTextWatcher)
        binding.adjusmentTime.dropdownInput.addTextChangedListener(editTextWatcher)
        binding.submitButton.setOnClickListener {
            addDevice()
        }
    }

    private fun updateDevicesData() {
        // Hides the device type field while no names are known.
        binding.deviceTypeLayout.isVisible = options.isNotEmpty()
        // Using autocomplete to set dropdown
        binding.deviceTypeInput.setAdapter(
            ArrayAdapter(requireContext(), R.layout.dropdown_item, options)
        )
    }

    private fun validateSubmit() {
        (filledEditTextCount >= inputFieldsList.size).also {
            binding.submitButton.isEnabled = it
        }
    }
}
