/*
 * Shows a patient's contact details from the activity-shared view model in a full-screen dialog
 * and lets the user change only the address and additional email. When the personal-info data
 * arrives with SUCCESS status and data, the form is filled and the result is kept. Submit checks
 * the extra email and sends a PersonalInfo holding the uuid, contact email and address. A
 * successful update reloads personal info and closes the dialog, and an error offers a retry. The
 * startEdit flag, set by text watchers, decides whether back goes through the discharge prompt.
 */
package com.lorvorix.clinician.patientProfile.editData

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.PersonalInfo
import com.lorvorix.retrofit.Status
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ProfileEditContactInfoBinding
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents

class ProfileEditContactProfile: Hilt_ProfileEditContactProfile<ProfileEditContactInfoBinding>(ProfileEditContactInfoBinding::inflate) {
    /**
     * Scoped to the hosting activity, so the dialog shares loaded data with other screens, and the
     * reload after saving reaches them too.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()
    /**
     * Starts false and is set true by the text watchers on the first change to address or extra
     * email. Nothing in this class sets it back to false.
     */
    private var startEdit = false

    companion object  {
        fun newInstance(): ProfileEditContactProfile {
            return ProfileEditContactProfile()
        }
    }
    /**
     * Holds the last successfully loaded info. updateContact needs its uuid, so while it is null,
     * submit sends nothing.
     */
    private var personalInfo: PersonalInfo? = null

    private fun fillForm(personalInfo: PersonalInfo) {
        binding.apply {
            generalEditPhoneNumberInput.inputLayout.hint =
                Html.fromHtml(CelloApplication.getString(StringResourceIds.profile_phone_number), Html.FROM_HTML_MODE_LEGACY)
            // Fields are written only for non-empty values, so a null or empty value leaves the
            // field's existing text in place.
            if(!personalInfo.verifiedPhoneNumber.isNullOrEmpty()){
                generalEditPhoneNumberInput.inputText.setText(personalInfo.verifiedPhoneNumber)
            }
            generalEditPhoneNumberInput.inputLayout.visibility = View.VISIBLE
            // Phone, time zone and primary email are disabled. Only the address and additional
            // email can be edited.
            generalEditPhoneNumberInput.inputLayout.isEnabled = false

            generalEditAddressInput.inputLayout.hint =
                Html.fromHtml(CelloApplication.getString(StringResourceIds.profile_address), Html.FROM_HTML_MODE_LEGACY)
            if(!personalInfo.address.isNullOrEmpty()){
                generalEditAddressInput.inputText.setText(personalInfo.address)
            }
            generalEditAddressInput.inputLayout.visibility = View.VISIBLE

            generalEditTimeZoneInput.inputLayout.hint =
                Html.fromHtml(CelloApplication.getString(StringResourceIds.profile_time_zone), Html.FROM_HTML_MODE_LEGACY)
            generalEditTimeZoneInput.inputLayout.visibility = View.VISIBLE
            if(!personalInfo.locale.isNullOrEmpty()){
                // The time zone field is filled from the locale value.
                generalEditTimeZoneInput.inputText.setText(personalInfo.locale)
            }
            generalEditTimeZoneInput.inputLayout.isEnabled = false

            generalEditEmail.inputLayout.hint =
                Html.fromHtml(CelloApplication.getString(StringResourceIds.profile_email), Html.FROM_HTML_MODE_LEGACY)
            if (!personalInfo.email.isNullOrEmpty()){
                generalEditEmail.inputText.setText(personalInfo.email)
            }
            generalEditEmail.inputLayout.isEnabled = false
            generalEditEmail.inputLayout.visibility = View.VISIBLE

            generalEditEmailExtra.inputLayout.hint =
                Html.fromHtml(CelloApplication.getString(StringResourceIds.profile_additional_email), Html.FROM_HTML_MODE_LEGACY)
            if (!personalInfo.contactEmail.isNullOrEmpty()){
                generalEditEmailExtra.inputText.setText(personalInfo.contactEmail)
            }
            generalEditEmailExtra.inputLayout.visibility = View.VISIBLE

            // Any change to the editable fields marks the form as edited
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    startEdit = true
                }
            }
            // The watchers are attached after the fields are filled, so the setText calls above do
            // not count as an edit.
            generalEditAddressInput.inputText.addTextChangedListener(textWatcher)
            generalEditEmailExtra.inputText.addTextChangedListener(textWatcher)

            submitBtn.setOnClickListener {
                // An empty extra email skips validation, so clearing the field submits an empty
                // string for contactEmail.
                if(generalEditEmailExtra.inputText.text.isNullOrEmpty()) {
                    updateContact()
                }
                else if(validateEmail()) {
                    updateContact()
                }else{
                    generalEditEmailExtra.inputLayout.error = CelloApplication.getString(StringResourceIds.email_validation)
                }
            }
        }
    }

    /**
     * With unsaved edits, the discharge prompt is shown and dismiss runs only through its
     * callback. Without edits, the dialog closes at once.
     */
    fun handleBack(){
        if (startEdit) {
            ProfileIntakeUtils.showDischarge(requireActivity().supportFragmentManager){
                dismiss()
            }
        }else{
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding onBackPressed sends the system back key through handleBack, the same path as
        // the on-screen back button.
        return object: Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                handleBack()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { ExtraIntents.configureWindow(it, 0) }
        // Disables cancelling, so the dialog closes only through the paths that call dismiss.
        dialog?.setCancelable(false)
        viewModel.personalInfo.observe(viewLifecycleOwner) {
            it.contact?.let { result ->
                when(result.status){
                    Status.SUCCESS -> {
                        // Statuses other than SUCCESS, and SUCCESS with null data, leave the form
                        // and the kept info unchanged.
                        result.data?.let {personalInfo = it; fillForm(it)}
                    }
                    else -> {}
                }
            }
            binding.generalEditBack.setOnClickListener {
                handleBack()
            }
        }
        viewModel.updatePersonalInfo.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when(result.status){
                    Status.SUCCESS -> {
                        result.data?.let {
                            // The info is reloaded before dismissing so that observers of
                            // personalInfo see the saved values.
                            viewModel.getPersonalInfo()
                            dismiss()
                        }
                    }
                    Status.ERROR -> {
                        ProfileIntakeUtils.showErrorDialog(requireActivity(), result.message){
                            // The retry reads the current field values again, so edits made since
                            // the failed attempt are included.
                            updateContact()
                        }
                    }
                    else -> {}
                }
            }
            // Set again on every update result, also one kept from an earlier opening, so back
            // still asks for confirmation while edits are unsaved.
            binding.generalEditBack.setOnClickListener { handleBack() }
        }
    }

    private fun updateContact(){
        // The request carries only uuid, contactEmail and address, so the other PersonalInfo
        // fields take their constructor defaults.
        personalInfo?.uuid?.let {
            viewModel.updatePersonalInfo(
                PersonalInfo(
                    uuid = it,
                    contactEmail = binding.generalEditEmailExtra.inputText.text.toString(),
                    address = binding.generalEditAddressInput.inputText.text.toString()
                )
            )
        }
    }
    private fun validateEmail(): Boolean {
        val emailStr: CharSequence = binding.generalEditEmailExtra.inputText.text.toString()
        return Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()
    }

}
