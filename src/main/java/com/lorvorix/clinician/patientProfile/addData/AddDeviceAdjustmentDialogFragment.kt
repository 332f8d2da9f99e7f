/*
 * Shows a bottom-sheet form for recording a medical device adjustment for the current patient: a
 * date and a time chosen through pickers, an optional device name from a dropdown, and an optional
 * description. The device dropdown is filled from this fragment's app-data view model and can be
 * extended from the new-device sheet. A text watcher on the two picker fields enables submit only
 * when both have text. Submitting builds a request and sends it through the activity-scoped
 * profile view model, whose result this dialog observes: success reloads the patient's clinical
 * info and closes the sheet, and an error offers a retry.
 */
package com.lorvorix.clinician.patientProfile.addData

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.EditText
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
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.R
import com.ralvino.android.databinding.DeviceAdjustmentDialogBinding

class AddDeviceAdjustmentDialogFragment :
  Hilt_AddDeviceAdjustmentDialogFragment<DeviceAdjustmentDialogBinding>(
    DeviceAdjustmentDialogBinding::inflate
  ) {

  /**
   * Activity-scoped, so it is the same instance the hosting profile screen uses; patientUuid comes
   * from it and the clinical-info reload after success lands there.
   */
  private val clinicianPatientProfileViewModel: ClinicianPatientProfileViewModel by activityViewModels()

  /**
   * Fragment-scoped; only its medicalDevices list is used here, to fill the device dropdown.
   */
  private val viewModel: ClinicianAppDataViewModel by viewModels()

  override fun getTheme(): Int = R.style.RoundedBottomSheetDialogStyle

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), theme)
    // The sheet opens fully expanded, and skipCollapsed lets it hide without stopping at a peek
    // height.
    dialog.behavior.state = STATE_EXPANDED
    dialog.behavior.skipCollapsed = true
    return dialog
  }

  /**
   * Counts how many inputFieldsList entries have non-empty text; it is recomputed on every text
   * change and only read by validateSubmit.
   */
  var filledEditTextCount: Int = 0
  var inputFieldsList: ArrayList<EditText> = arrayListOf()

  /**
   * Set only by the picker callbacks; addDevice reads both with a non-null assertion.
   */
  private var dateOfAdjusment: String? = null
  private var timeOfAdjusment: String? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each non-null emission replaces options wholesale, including any devices added locally
    // through the new-device button.
    viewModel.medicalDevices.observe(viewLifecycleOwner) {
      it?.apply {
        options = this.toMutableList()
        updateDevicesData()
      }
    }
    clinicianPatientProfileViewModel.createDeviceAdjustment.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandled()?.let {
        when (it.status) {
          Status.SUCCESS -> {
            // The dialog is dismissed only when success carries data; a success with null data
            // leaves it open.
            it.data?.let {
              clinicianPatientProfileViewModel.getPersonalClinicalInfo()
              dismiss()
            }
          }

          Status.ERROR -> {
            // Retry offers to submit the same adjustment again
            ProfileIntakeUtils.showErrorDialog(requireActivity(), it.message) {
              addDevice()
            }
          }

          else -> {}
        }
      }
    }

    binding.newDeviceBtn.setOnClickListener {
      ClinicianTagsUseCase.showMedicalNewDeviceFragment(requireActivity().supportFragmentManager){
        // Appending makes the list non-empty, so updateDevicesData also reveals the dropdown
        // layout.
        options.add(it)
        updateDevicesData()
      }
    }

    binding.adjusmentDate.dropDownLayout.visibility = VISIBLE
    binding.adjusmentDate.dropDownLayout.hint = Html.fromHtml(
      CelloApplication.getString(R.string.profile_adjustment_date_add),
      FROM_HTML_MODE_LEGACY
    )

    binding.adjusmentTime.dropDownLayout.visibility = VISIBLE
    binding.adjusmentTime.dropDownLayout.hint = Html.fromHtml(
      CelloApplication.getString(R.string.profile_adjustment_time_add),
      FROM_HTML_MODE_LEGACY
    )

    binding.adjusmentDate.dropDownLayout.startIconDrawable =
      CelloApplication.getDrawable(R.drawable.intake_date)
    binding.adjusmentTime.dropDownLayout.startIconDrawable =
      CelloApplication.getDrawable(R.drawable.intake_clock)

    // The input cannot be typed into or focused; its value is meant to come from the picker opened
    // on click.
    binding.adjusmentDate.dropdownInput.apply {
      isClickable = false
      isCursorVisible = false
      isFocusable = false
      isFocusableInTouchMode = false
      setOnClickListener {
        CreateNewPatientFragment.showDatePickerDialog(this, requireActivity()) {
          dateOfAdjusment = it
        }
      }
    }

    // The end icon forwards to the input's click, so either one opens the same picker.
    binding.adjusmentDate.dropDownLayout.setEndIconOnClickListener {
      binding.adjusmentDate.dropdownInput.performClick()
    }

    binding.adjusmentTime.dropdownInput.apply {
      isClickable = false
      isCursorVisible = false
      isFocusable = false
      isFocusableInTouchMode = false
      setOnClickListener {
        CreateNewPatientFragment.showTimePickerDialog(this, requireActivity()) {
          timeOfAdjusment = it
        }
      }
    }

    binding.adjusmentTime.dropDownLayout.setEndIconOnClickListener {
      binding.adjusmentTime.dropdownInput.performClick()
    }

    val textWatcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        // Example: date filled and time still empty gives 1 of 2 fields, so submit stays disabled.
        filledEditTextCount = inputFieldsList.count { it.text?.isNotEmpty() ?: false }
        validateSubmit()
      }

    }

    // Assigned before the watchers are attached, so every count taken by afterTextChanged covers
    // both fields.
    inputFieldsList = arrayListOf(
      binding.adjusmentDate.dropdownInput,
      binding.adjusmentTime.dropdownInput
    )
    binding.adjusmentDate.dropdownInput.addTextChangedListener(textWatcher)
    binding.adjusmentTime.dropdownInput.addTextChangedListener(textWatcher)

    binding.submitButton.setOnClickListener {
      addDevice()
    }
  }

  /**
   * Also used by the error dialog's retry, which rebuilds the request from the current field
   * values.
   */
  private fun addDevice() {
    MedicalDeviceRequest(
      patientUuid = clinicianPatientProfileViewModel.patientUuid,
      timestamp = ProfileIntakeUtils.createTimestampString(dateOfAdjusment!!, timeOfAdjusment!!),
      medicalDeviceName = binding.deviceTypeInput.text.trim().toString().takeIf { it.isNotEmpty() },
      description = binding.descriptionTV.text.trim().toString().takeIf { it.isNotEmpty() },
    ).let {
      clinicianPatientProfileViewModel.createMedicalDeviceAdjustment(it)
    }
  }

  private var options: MutableList<String> = mutableListOf()
  private fun updateDevicesData() {
    // With no options the dropdown is hidden entirely rather than shown empty.
    binding.deviceTypeLayout.visibility = if (options.isEmpty()) GONE else VISIBLE
    binding.deviceTypeInput.setAdapter(
      ArrayAdapter(
        requireContext(),
        R.layout.dropdown_item,
        options
      )
    )
  }

  private fun validateSubmit() {
    // Requires every watched field to be non-empty; with two fields the count must reach 2.
    binding.submitButton.isEnabled = filledEditTextCount >= inputFieldsList.size
  }

  companion object {
    val TAG: String = AddDeviceAdjustmentDialogFragment::class.java.simpleName

    fun newInstance(): AddDeviceAdjustmentDialogFragment = AddDeviceAdjustmentDialogFragment()
  }
}
