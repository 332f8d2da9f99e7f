/*
 * Shows a patient's personal and contact details and lets the user open editors for them. The data
 * comes from an activity-scoped view model's personalInfo stream, watched once the view exists. A
 * successful result fills the text fields and wires the two edit buttons. An error shows a dialog
 * whose retry asks the view model to fetch again, and that result comes back through the same
 * observer. Any other status is only logged.
 */
package com.lorvorix.clinician.patientProfile

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getProfileTextField
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.base.BaseFragment
import com.lorvorix.clinician.patientProfile.editData.ProfileEditContactProfile
import com.lorvorix.clinician.patientProfile.editData.ProfileEditGeneralProfile
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.PersonalInfo
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.ralvino.android.databinding.ClinicianPatientPersonalBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatientProfilePersonalFragment : BaseFragment<ClinicianPatientPersonalBinding>(
    ClinicianPatientPersonalBinding::inflate,
) {

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this view
     * model gets the same instance.
     */
    private val viewModel by activityViewModels<ClinicianPatientProfileViewModel>()

    companion object {
        fun newInstance() = PatientProfilePersonalFragment()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(personal: PersonalInfo) {
        binding.firstNameTV.setText(personal.firstName.getProfileTextField())
        binding.lastNameTV.setText(personal.lastName.getProfileTextField())
        binding.emailTV.setText(personal.email.getProfileTextField())
        binding.additionalEmailTV.setText(personal.contactEmail.getProfileTextField())
        binding.addressTV.setText(personal.address.getProfileTextField())
        binding.timeZoneTV.setText(personal.locale.getProfileTextField())
        // The date of birth, age and sex are written only when non-null; otherwise whatever text
        // the field already held stays.
        personal.getUIDate()?.let { binding.DOBTV.setText(it) }
        personal.getAge()?.let {
            // toInt() drops any fractional part, so 42.9 would show as 42.
            binding.ageTV.setText(it.toInt().toString())
        }
        personal.getSex()?.let {
            binding.sexTV.setText(it.displayName)
        }
        // The listeners are attached only on a successful load, so the edit buttons do nothing
        // before the first success; each later success replaces them.
        binding.generalInfoEditButton.setOnClickListener {
            ProfileEditGeneralProfile.newInstance().show(
                requireActivity().supportFragmentManager, "ProfileEditGeneralProfile"
            )
        }
        binding.contactInfoEditButton.setOnClickListener {
            ProfileEditContactProfile.newInstance().show(
                requireActivity().supportFragmentManager, "ProfileEditContactProfile"
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // stale binding.
        viewModel.personalInfo.observe(viewLifecycleOwner) { event ->
            event.contact?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { personalInfo ->
                            updateUI(personalInfo)
                        }
                    }

                    Status.ERROR -> {
                        // Retry loading the personal info from the error dialog
                        ProfileIntakeUtils.showErrorDialog(
                            requireActivity(), it.message
                        ) {
                            viewModel.getPersonalInfo()
                        }
                    }

                    else -> {
                        CelloLog.d(TAG, "get personalInfo - loading")
                    }
                }
            }
        }
    }
}
