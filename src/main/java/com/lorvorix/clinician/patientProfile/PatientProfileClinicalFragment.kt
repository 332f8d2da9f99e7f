/*
 * Shows a patient's clinical profile (body measures, mobility, diagnosis, surgeries, falls and
 * device adjustments) and opens dialogs that edit or add these entries. onViewCreated observes
 * three streams. A successful clinical-info result is drawn by updateUI. A successful edit result
 * triggers a new clinical-info request. The medical-device list is kept in options for the medical
 * edit dialog. The profile view model is scoped to the activity, so any fragment of that activity
 * asking for it gets the same instance.
 */
package com.lorvorix.clinician.patientProfile

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getWeightIncludeUnit
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getProfileTextField
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getLevelOfAssistance
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getKLevelString
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getHeightIncludeUnit
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.ClinicianAppDataViewModel
import com.lorvorix.clinician.patientProfile.adapters.ProfileDeviceAdjusmentAdapter
import com.lorvorix.clinician.patientProfile.adapters.ProfileFallAdapter
import com.lorvorix.clinician.patientProfile.adapters.ProfileSurgeryAdapter
import com.lorvorix.clinician.patientProfile.addData.AddDeviceAdjustmentDialogFragment
import com.lorvorix.clinician.patientProfile.addData.AddFallFragment
import com.lorvorix.clinician.patientProfile.addData.AddSurgeryFragment
import com.lorvorix.clinician.patientProfile.editData.ProfileEditFalls
import com.lorvorix.clinician.patientProfile.editData.ProfileEditMedical
import com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological
import com.lorvorix.clinician.patientProfile.editData.ProfileEditSurgeries
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.data2.entities.PatientEditClinicalData
import com.lorvorix.data2.entities.Surgeries
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Event
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.databinding.PatientClinicalBinding
import java.util.ArrayList

/**
 * The base class receives the binding's inflate function and exposes the inflated result as
 * binding, which updateUI writes to.
 */
class PatientProfileClinicalFragment :
    Hilt_PatientProfileClinicalFragment<PatientClinicalBinding>(PatientClinicalBinding::inflate) {

    companion object {
        fun newInstance() = PatientProfileClinicalFragment()
    }

    /**
     * Activity-scoped, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity that request it.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()
    /**
     * Fragment-scoped, so each fragment instance gets its own copy; only its medicalDevices stream
     * is used here.
     */
    private val clinicianAppDataViewModel: ClinicianAppDataViewModel by viewModels()
    /**
     * Stays null until medicalDevices first emits a non-null list, and is handed as is to
     * ProfileEditMedical.
     */
    private var options: Array<String>? = null

    /**
     * Does nothing when contact gives null. A SUCCESS with null data leaves the screen unchanged.
     * Any status other than SUCCESS or ERROR is only logged.
     */
    fun handleClinicalInfo(event: Event<ResponseResource<PatientClinicalData>>) {
        val clinicalData = event.contact ?: return
        when (clinicalData.status) {
            Status.SUCCESS -> {
                clinicalData.data?.let {
                    updateUI(it)
                }
            }
            Status.ERROR -> {
                // The dialog's callback asks the view model for the clinical info again, so the
                // user can retry after a failure.
                ProfileIntakeUtils.showErrorDialog(requireActivity(), clinicalData.message) {
                    reloadPersonalClinicalInfo()
                }
            }
            else -> CelloLog.d(TAG, "get clinicalInfo - loading")
        }
    }

    private fun reloadPersonalClinicalInfo() {
        viewModel.getPersonalClinicalInfo()
    }

    /**
     * The returned edit data is not drawn. A non-null SUCCESS instead requests the full clinical
     * info again, and an ERROR only shows a generic snackbar.
     */
    fun handleEditClinicalInfo(event: Event<ResponseResource<PatientEditClinicalData>>) {
        val clinicalData = event.contact ?: return

        when (clinicalData.status) {
            Status.SUCCESS -> {
                clinicalData.data?.let {
                    viewModel.getPersonalClinicalInfo()
                }
            }

            Status.ERROR -> {
                showSnackbarMessage("Something went wrong")
            }

            else -> CelloLog.d(TAG, "get patient config - loading")
        }
    }

    /**
     * A null list keeps the previously stored options, while an empty list replaces them with an
     * empty array.
     */
    fun storeOptions(devices: List<String>?) {
        devices?.let {
            options = it.toTypedArray()
        }
    }

    /**
     * Runs on every successful load, so adapters and click listeners are rebuilt each time. Every
     * text field falls back to "-" when its value is missing.
     */
    private fun updateUI(it: PatientClinicalData) {
        // The formatter is called twice: once for the empty check and once for the shown text.
        binding.heightTV.text =
            if (it.heightCm.getHeightIncludeUnit()
                    .isNullOrEmpty()
            ) "-" else it.heightCm.getHeightIncludeUnit()
        binding.weightTV.text =
            if (it.weightKg.getWeightIncludeUnit()
                    .isNullOrEmpty()
            ) "-" else it.weightKg.getWeightIncludeUnit()
        // true maps to the "no" string and false to the "yes" string, as the flag is the negation
        // of ambulatory. Null shows "-".
        binding.ambulatoryTV.text =
            it.nonAmbulatory?.let { nonAmbulatory ->
                CelloApplication.getString(
                    if (nonAmbulatory)
                        R.string.intake_no_new
                    else
                        R.string.intake_yes_new
                )
            } ?: "-"

        // Device adjustment and K level are shown only when enabled in the config
        if (!Persistence.loadBoolean("CelloConfig-CelloContext-PROFILE_DISPLAY_ADJUSTMENT", false)) {
            // Nothing in this class sets these views back to VISIBLE. Once hidden, they stay
            // hidden for this view even if the flag later reads true.
            binding.deviceAdjustmentAddLayout.visibility = View.GONE
            binding.deviceAdjustmentLayout.visibility = View.GONE
            binding.deviceAdjustmentEditLayout.visibility = View.GONE
            binding.kLevel.visibility = View.GONE
        }

        // The K level text is still filled even when its container was hidden above.
        binding.kLevelTV.text = if (it.kLevel.getKLevelString() == null) {
            "-"
        } else {
            it.kLevel.getKLevelString()
        }

        binding.physiologicalInformationEditButton.setOnClickListener { v ->
            showPhysiologicalEditDialog(v)
        }
        binding.therapeuticInfoEditButton.setOnClickListener { v ->
            showTherapeuticEditDialog(v)
        }

        // For example, "none" or "NONE" both show "-". Only other non-empty values go through
        // getProfileTextField.
        binding.assistiveDeviceTV.text =
            if (it.assistiveDevice.isNullOrEmpty() || it.assistiveDevice.equals(
                    "None",
                    ignoreCase = true
                )
            ) "-" else it.assistiveDevice.getProfileTextField()
        binding.assistanceLevelTV.text =
            it.levelOfAssistance.getLevelOfAssistance() ?: "-"

        // Exactly one of the two diagnosis views is visible: the text view when there is text,
        // otherwise the empty-state view.
        if (it.getDiagnosisText().isNullOrEmpty()) {
            binding.profileDiagnosisTV.visibility = View.GONE
            binding.profileDiagnosisTVEmpty.visibility = View.VISIBLE
        } else {
            binding.profileDiagnosisTV.text = it.getDiagnosisText()
            binding.profileDiagnosisTV.visibility = View.VISIBLE
            binding.profileDiagnosisTVEmpty.visibility = View.GONE
        }

        // The list comes from getModifiedSurgeries and is cast to ArrayList. When it is null, the
        // adapter set by an earlier load stays in place.
        it.getModifiedSurgeries()?.let {
            val profileAdapter = ProfileSurgeryAdapter()
            val layoutManager = LinearLayoutManager(requireActivity())
            binding.surgeryLayout.layoutManager = layoutManager
            binding.surgeryLayout.adapter = profileAdapter
            profileAdapter.updateList(it as ArrayList<Surgeries>)
        }

        // The edit button depends on the raw surgeries list, not on the modified list shown above.
        if (!it.surgeries.isNullOrEmpty()) {
            binding.surgeryEditButton.visibility = View.VISIBLE
        } else {
            binding.surgeryEditButton.visibility = View.GONE
        }

        binding.surgeryEditButton.setOnClickListener { v ->
            showSurgeriesEditDialog(v)
        }

        // Null falls leave any earlier adapter untouched. A non-null list, even an empty one, gets
        // a fresh adapter.
        it.falls?.let {
            val profileAdapter = ProfileFallAdapter()
            val layoutManager = LinearLayoutManager(requireActivity())
            binding.fallLayout.layoutManager = layoutManager
            binding.fallLayout.adapter = profileAdapter
            profileAdapter.updateList(it)
        }

        // The edit button shows only when there is at least one fall to edit.
        if (!it.falls.isNullOrEmpty()) {
            binding.fallTitleEditButton.visibility = View.VISIBLE
        } else {
            binding.fallTitleEditButton.visibility = View.GONE
        }

        binding.fallTitleEditButton.setOnClickListener { v ->
            showFallsEditDialog(v)
        }

        // These rows are filled even when the adjustment section was hidden by the config flag
        // above.
        it.medicalDeviceAdjustments?.let {
            val profileAdapter = ProfileDeviceAdjusmentAdapter()
            val layoutManager = LinearLayoutManager(requireActivity())
            binding.deviceAdjustmentLayout.layoutManager = layoutManager
            binding.deviceAdjustmentLayout.adapter = profileAdapter
            profileAdapter.updateList(it)
        }

        if (!it.medicalDeviceAdjustments.isNullOrEmpty()) {
            binding.deviceAdjustmentEditButton.visibility = View.VISIBLE
        } else {
            binding.deviceAdjustmentEditButton.visibility = View.GONE
        }

        binding.deviceAdjustmentEditButton.setOnClickListener { v ->
            showMedicalEditDialog(v)
        }

        // The add buttons are wired only here, so they respond only after the first successful
        // load has run updateUI.
        binding.addSurgeryBtn.setOnClickListener { v ->
            showAddSurgeryDialog(v)
        }

        binding.addFallButton.setOnClickListener { v ->
            showAddFallDialog(v)
        }

        binding.addDeviceBtn.setOnClickListener { v ->
            showAddDeviceAdjustmentDialog(v)
        }
    }

    /**
     * Each dialog is shown on the activity's fragment manager under a fixed tag.
     */
    fun showPhysiologicalEditDialog(v: View) {
        ProfileEditPhysiological.newInstance()
            .show(requireActivity().supportFragmentManager, "ProfileEditPhysiological")
    }

    fun showTherapeuticEditDialog(v: View) {
        ProfileEditTherapeutic.newInstance()
            .show(requireActivity().supportFragmentManager, "ProfileEditTherapeutic")
    }

    fun showSurgeriesEditDialog(v: View) {
        ProfileEditSurgeries.newInstance()
            .show(requireActivity().supportFragmentManager, "ProfileEditSurgeries")
    }

    fun showFallsEditDialog(v: View) {
        ProfileEditFalls.newInstance()
            .show(requireActivity().supportFragmentManager, "ProfileEditFalls")
    }

    /**
     * options may still be null here if medicalDevices has not emitted yet.
     */
    fun showMedicalEditDialog(v: View) {
        ProfileEditMedical.newInstance(options)
            .show(requireActivity().supportFragmentManager, "profileEditMedical")
    }

    fun showAddSurgeryDialog(v: View) {
        AddSurgeryFragment.newInstance()
            .show(requireActivity().supportFragmentManager, "AddSurgeryFragment")
    }

    fun showAddFallDialog(v: View) {
        AddFallFragment.newInstance()
            .show(requireActivity().supportFragmentManager, "AddFallFragment")
    }

    fun showAddDeviceAdjustmentDialog(v: View) {
        AddDeviceAdjustmentDialogFragment.newInstance()
            .show(requireActivity().supportFragmentManager, "AddDeviceAdjustmentDialogFragment")
    }

    /**
     * Observers are bound to the view's lifecycle, so they stop when the view is destroyed and are
     * added again when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.clinicalInfo.observe(viewLifecycleOwner) {
            handleClinicalInfo(it)
        }
        viewModel.editClinicalInfo.observe(viewLifecycleOwner) {
            handleEditClinicalInfo(it)
        }
        clinicianAppDataViewModel.medicalDevices.observe(viewLifecycleOwner) {
            storeOptions(it)
        }
    }
}
