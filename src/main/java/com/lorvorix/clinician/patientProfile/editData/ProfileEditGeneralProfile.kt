/*
 * Full-screen dialog for editing a patient's first name, last name, date of birth and sex. Once
 * the activity-shared view model emits a successful personal-info result, fillForm fills the
 * fields and wires the listeners. Edits set startEdit, and text changes recount the filled text
 * fields so that submit is enabled only when all three are non-empty. Submit sends a new
 * PersonalInfo built from the field text plus the stored dateOfDOB and gender. A successful update
 * refetches the data and dismisses; an error offers a retry. Back asks for confirmation once
 * anything has been edited.
 */
package com.lorvorix.clinician.patientProfile.editData

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.PersonalInfo
import com.lorvorix.retrofit.Status
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ProfileEditGeneralBinding

class ProfileEditGeneralProfile : Hilt_ProfileEditGeneralProfile<ProfileEditGeneralBinding>(
    ProfileEditGeneralBinding::inflate
) {

    companion object {
        fun newInstance(): ProfileEditGeneralProfile {
            return ProfileEditGeneralProfile()
        }
    }

    /**
     * Scoped to the host activity, so the personal info loaded there and the update results are
     * seen by this dialog too.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()

    /**
     * Set only by a successful load; until then updateGeneral does nothing.
     */
    private var personalInfo: PersonalInfo? = null
    /**
     * Decides whether back shows the discard confirmation or simply dismisses.
     */
    private var startEdit: Boolean = false

    /**
     * Holds the checked radio id, which is also the value submitted as the gender.
     */
    var gender: Int? = null
    /**
     * Raw date sent on submit, kept apart from the formatted text the field displays.
     */
    private var dateOfDOB: String? = null
    var inputFieldsList: ArrayList<EditText> = ArrayList()
    var filledEditTextCount: Int = 0

    private fun fillForm(personalInfo: PersonalInfo) {
        binding.generalEditFirstNameInput.inputLayout.hint = Html.fromHtml(
            CelloApplication.getString(StringResourceIds.intake_first_name_new),
            Html.FROM_HTML_MODE_LEGACY
        )

        // A null or empty name leaves the field as the layout defines it instead of writing blank
        // text.
        if (!personalInfo.firstName.isNullOrEmpty())
            binding.generalEditFirstNameInput.inputText.setText(personalInfo.firstName)

        binding.generalEditFirstNameInput.inputLayout.visibility = View.VISIBLE

        binding.generalEditLastNameInput.inputLayout.hint = Html.fromHtml(
            CelloApplication.getString(StringResourceIds.intake_last_name_new),
            Html.FROM_HTML_MODE_LEGACY
        )

        if (!personalInfo.lastName.isNullOrEmpty())
            binding.generalEditLastNameInput.inputText.setText(personalInfo.lastName)

        binding.generalEditLastNameInput.inputLayout.visibility = View.VISIBLE

        dateOfDOB = personalInfo.dateOfBirth

        binding.generalEditDobInput.dropDownLayout.hint = Html.fromHtml(
            CelloApplication.getString(StringResourceIds.intake_dob_new),
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.generalEditDobInput.dropDownLayout.visibility = View.VISIBLE

        binding.generalEditDobInput.dropDownLayout.setStartIconDrawable(CelloApplication.getDrawable(
            DrawableResources.intake_date))

        // Not focusable, so no keyboard opens; the date can only be changed through the picker
        // opened by the click listener.
        binding.generalEditDobInput.dropdownInput.apply {
            isClickable = false
            isCursorVisible = false
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener {
                startEdit = true
                // The picker writes the shown date into the field and reports the raw date back
                CreateNewPatientFragment.showDatePickerDialog(
                    binding.generalEditDobInput.dropdownInput,
                    requireActivity()
                ) { date ->
                    dateOfDOB = date
                }
            }
        }
        // The end icon reuses the field's click handler, so both open the same picker.
        binding.generalEditDobInput.dropDownLayout.setEndIconOnClickListener {
            binding.generalEditDobInput.dropdownInput.performClick()
        }

        personalInfo.getUIDate()?.let { binding.generalEditDobInput.dropdownInput.setText(it) }

        binding.generalEditAge.inputLayout.hint = Html.fromHtml(
            CelloApplication.getString(StringResourceIds.profile_age),
            Html.FROM_HTML_MODE_LEGACY
        )

        personalInfo.getAge()?.let { binding.generalEditAge.inputText.setText(it.toInt().toString()) }
        // Disabled, so age is display-only; it is not part of the submitted PersonalInfo.
        binding.generalEditAge.inputLayout.isEnabled = false

        binding.generalEditAge.inputLayout.visibility = View.VISIBLE
        CreateNewPatientFragment.radioOptionsInit(requireActivity(), binding.sexViewGroup)

        gender = personalInfo.gender?.toInt()
        // The stored gender value doubles as the RadioGroup button id, matching the ids set up by
        // radioOptionsInit.
        personalInfo.gender?.let { binding.sexViewGroup.check(it.toInt()) }

        // Changing sex revalidates but does not change the count, so submit still depends only on
        // the three text fields.
        binding.sexViewGroup.setOnCheckedChangeListener { group, id ->
            startEdit = true
            gender = id

            validateSubmit()
        }

        binding.submitBtn.setOnClickListener {
            updateGeneral()
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                startEdit = true

                // Every change recounts all three fields rather than tracking deltas, so clearing
                // and refilling a field stays consistent.
                filledEditTextCount = if (inputFieldsList.isNotEmpty())
                    inputFieldsList.count {
                        it.text?.isNotEmpty() ?: false
                    } else 0

                validateSubmit()
            }
        }

        // This list defines which fields validateSubmit requires to be non-empty.
        inputFieldsList = arrayListOf(
            binding.generalEditFirstNameInput.inputText,
            binding.generalEditLastNameInput.inputText,
            binding.generalEditDobInput.dropdownInput
        )
        filledEditTextCount = inputFieldsList.count { it.text?.isNotEmpty() ?: false }

        // Watchers are attached after the prefill setText calls, so loading existing data does not
        // mark the form as edited.
        binding.generalEditFirstNameInput.inputText.addTextChangedListener(textWatcher)
        binding.generalEditLastNameInput.inputText.addTextChangedListener(textWatcher)
        binding.generalEditDobInput.dropdownInput.addTextChangedListener(textWatcher)
    }

    /**
     * Does nothing without a loaded record and uuid; empty name fields are sent as null, while the
     * date and sex come from the stored values, not from the field text.
     */
    private fun updateGeneral() {
        personalInfo?.let {
            it.uuid?.let { uuid ->
                viewModel.updatePersonalInfo(
                    PersonalInfo(
                        uuid,
                        binding.generalEditFirstNameInput.inputText.text.toString()
                            .ifEmpty { null },
                        binding.generalEditLastNameInput.inputText.text.toString()
                            .ifEmpty { null },
                        dateOfDOB,
                        gender,
                    )
                )
            }
        }
    }

    private fun validateSubmit() {
        // Example: first name and date filled but last name empty gives 2 >= 3, false, so submit
        // stays disabled.
        binding.submitBtn.isEnabled = filledEditTextCount >= inputFieldsList.size
    }

    fun handleBack() {
        // Without edits, closing needs no confirmation.
        if (startEdit) {
            ProfileIntakeUtils.showDischarge(requireActivity().supportFragmentManager) {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom Dialog routes the system back button through handleBack, since
        // setCancelable(false) would otherwise just swallow it.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                this@ProfileEditGeneralProfile.handleBack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window has its size applied by then; this makes it
        // full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { ExtraIntents.setupWindow(it, 0) }
        // Prevents outside touches and default back handling from dismissing the dialog without
        // the edit check.
        dialog?.setCancelable(false)

        // Only a SUCCESS with non-null data fills the form; loading and error states leave it
        // unchanged.
        viewModel.personalInfo.observe(viewLifecycleOwner) { event ->
            event.getContact()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { data ->
                            personalInfo = data
                            fillForm(data)
                        }
                    }
                    else -> {}
                }
            }
            binding.generalEditBack.setOnClickListener {
                handleBack()
            }
        }
        viewModel.updatePersonalInfo.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data != null) {
                            // Refetch so the shared personalInfo reflects the saved values for
                            // whoever shows it after this dialog closes.
                            viewModel.getPersonalInfo()
                            dismiss()
                        }
                    }
                    Status.ERROR -> {
                        // Retry resubmits the current field values through updateGeneral.
                        ProfileIntakeUtils.showErrorDialog(requireActivity(), resource.message) {
                            updateGeneral()
                        }
                    }
                    else -> {}
                }
            }
            // After any update event, this replaces the earlier back-button listener, so the back
            // button always asks for confirmation regardless of startEdit.
            binding.generalEditBack.setOnClickListener {
                ProfileIntakeUtils.showDischarge(requireActivity().supportFragmentManager) {
                    dismiss()
                }
            }
        }
    }
}
