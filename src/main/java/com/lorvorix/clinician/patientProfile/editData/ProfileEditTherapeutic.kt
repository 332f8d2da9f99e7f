/*
 * A full-screen dialog fragment where a clinician edits a patient's therapeutic details: assistive
 * device, a read-only level of assistance, diagnoses and K-level. When the view is created, it
 * observes the shared view model's clinicalInfo. A successful event passes the loaded
 * PatientClinicalData to fillForm, which fills the widgets and wires their listeners. Diagnosis
 * choices go through a multi-choice dialog and are sent to the view model as soon as OK is tapped,
 * while Submit sends the other fields and closes. The startEdit flag, raised by tapping the
 * dropdowns, decides whether Back asks for confirmation before dismissing.
 */
package com.lorvorix.clinician.patientProfile.editData

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getLevelOfAssistance
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getKLevelValue
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getKLevelString
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.Diagnose
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.data2.entities.PatientEditClinicalData
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.Event
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ViewUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvino.android.R
import com.ralvino.android.databinding.PatientDropDownItemBinding
import com.ralvino.android.databinding.ProfileEditTherapeuticInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileEditTherapeutic :
    Hilt_ProfileEditTherapeutic<ProfileEditTherapeuticInfoBinding>(ProfileEditTherapeuticInfoBinding::inflate) {

    /**
     * The view model is scoped to the host activity, so clinicalInfo and the update calls reach
     * the same instance the activity uses.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()

    /**
     * fillForm reads the available diagnosis options from this repository's intake data.
     */
    @Inject
    lateinit var clinicianRepository: ClinicianRepository

    /**
     * Holds the diagnoses currently checked: pre-selected ones in option-list order, then each
     * later check appended and each uncheck removed.
     */
    private var diagnosisList = ArrayList<Diagnose>()
    /**
     * Parallel to the option list, where index i is true when option i is checked; lateinit, so it
     * is only usable after diagnosisGroupHandler has sized it.
     */
    private lateinit var selectedDiagnosis: BooleanArray
    /**
     * Becomes true once a dropdown is tapped and is never reset; handleBack reads it.
     */
    private var startEdit = false

    companion object {
        /**
         * Takes no arguments because the data arrives through the shared view model.
         */
        fun newInstance(): ProfileEditTherapeutic {
            return ProfileEditTherapeutic()
        }
    }

    /**
     * With options A, B, C and preSelected [C, A], selectedDiagnosis becomes [true, false, true]
     * and diagnosisList gains A then C, following list order, not preSelected order.
     */
    private fun diagnosisGroupHandler(
        list: List<Diagnose>?,
        view: PatientDropDownItemBinding,
        preSelected: List<String>
    ) {
        // With no options, the group is hidden and selectedDiagnosis stays uninitialised, so no
        // click listener is set that could open the dialog.
        if (list == null || list.isEmpty()) {
            ViewUtil.hide(view.root)
            return
        }

        selectedDiagnosis = BooleanArray(list.size)
        view.dropDownLayout.hint =
            Html.fromHtml(
                CelloApplication.getString(R.string.intake_diagnosis_new),
                Html.FROM_HTML_MODE_LEGACY
            )

        // Options are matched against preSelected by icdCode.
        list.forEachIndexed { index, diagnose ->
            if (preSelected.contains(diagnose.icdCode)) {
                selectedDiagnosis[index] = true
                diagnosisList.add(diagnose)
            }
        }

        binding.diagnosisGroup.dropdownInput.setOnClickListener {
            showDiagnosisDialog(list)
        }

        ViewUtil.show(view.root)
        ViewUtil.show(binding.root)
    }


    /**
     * The titles are mapped in list order, so the dialog's index `which` lines up with both list
     * and selectedDiagnosis.
     */
    private fun showDiagnosisDialog(list: List<Diagnose>) {
        // Merely opening the dialog counts as an edit, even if nothing is changed.
        startEdit = true
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.diagnosis)
        builder.setTitle(CelloApplication.getString(R.string.intake_diagnosis_title_new))
        builder.setMultiChoiceItems(
            list.map { it.displayTitle }.toTypedArray(),
            selectedDiagnosis,
        ) { _, which, isChecked ->
            onDiagnosisToggled(list, which, isChecked)
        }
        builder.setPositiveButton(CelloApplication.getString(R.string.ok)) { _, _ ->
            onDiagnosisConfirm()
        }
        // Cancel only closes the dialog, so toggles made before it stay in diagnosisList and are
        // not sent to the view model.
        builder.setNegativeButton(CelloApplication.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    private fun onDiagnosisToggled(list: List<Diagnose>, which: Int, isChecked: Boolean) {
        if (isChecked) diagnosisList.add(list[which]) else diagnosisList.remove(list[which])
    }

    /**
     * The false argument stops the dropdown from filtering; the ICD codes go to the view model
     * here, apart from submitClinicalInfo.
     */
    private fun onDiagnosisConfirm() {
        binding.diagnosisGroup.dropdownInput.setText(
            diagnosisList.joinToString(", ") { diagnosis -> diagnosis.displayTitle.orEmpty() },
            false
        )
        viewModel.updateICD10List(diagnosisList.map { it.icdCode })
    }

    private fun fillForm(data: PatientClinicalData) {
        with(binding) {
            assistiveDevice.dropDownLayout.isVisible = true
            val activity = requireActivity()
            val assistMap = ProfileIntakeUtils.getAssistiveDeviceMap(requireActivity())
            ProfileIntakeUtils.dropDownItemHandler(
                activity,
                ArrayList(assistMap.keys),
                assistiveDevice,
                CelloApplication.getString(R.string.intake_assistive_new)
            )
            // A stored value of "None" (any case) is treated like no device and leaves the field
            // empty.
            if (!data.assistiveDevice.isNullOrEmpty() && !data.assistiveDevice.equals(
                    "None",
                    ignoreCase = true
                )
            ) {
                assistiveDevice.dropdownInput.setText(data.assistiveDevice, false)
            }
            assistiveDevice.dropdownInput.setOnClickListener {
                startEdit = true
            }
            assistanceLevel.inputLayout.hint = Html.fromHtml(
                CelloApplication.getString(R.string.profile_assistance_level),
                Html.FROM_HTML_MODE_LEGACY
            )
            // The level is shown only for reference: the field is disabled at the end of this
            // block.
            val level = data.levelOfAssistance.getLevelOfAssistance()
            if (!level.isNullOrEmpty()) {
                assistanceLevel.inputText.setText(data.levelOfAssistance.getLevelOfAssistance())
            }
            assistanceLevel.inputLayout.isVisible = true
            assistanceLevel.inputLayout.isEnabled = false

            // If there is no intake data or it has no diagnoses, the diagnosis group keeps its
            // layout's default state and has no handler.
            val intakeData = clinicianRepository.getIntakeData()
            if (intakeData != null) {
                val diagnoses = intakeData.diagnoses
                if (diagnoses.isNotEmpty()) {

                    diagnosisGroup.dropDownLayout.isVisible = true
                    // Typing is blocked, but the setOnClickListener in diagnosisGroupHandler,
                    // called next, makes the input clickable again so taps open the dialog.
                    with(diagnosisGroup.dropdownInput) {
                        isClickable = false
                        isCursorVisible = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        maxLines = 4
                    }

                    diagnosisGroupHandler(
                        diagnoses,
                        diagnosisGroup,
                        data.icd10?.map { it.code } ?: emptyList()
                    )

                    // The end icon forwards to the input's click, which opens the same dialog.
                    diagnosisGroup.dropDownLayout.setEndIconOnClickListener {
                        diagnosisGroup.dropdownInput.performClick()
                    }
                }
            }
            // The initial text comes from the patient's stored diagnosis text, not from
            // diagnosisList; it changes only when the dialog's OK is tapped.
            if (!data.getDiagnosisText().isNullOrEmpty())
                diagnosisGroup.dropdownInput.setText(data.getDiagnosisText(), false)
            // The K-level dropdown is shown only when this persisted flag is true, but the stored
            // value below is written into the field either way and is read on submit.
            if (Persistence.loadBoolean("CelloConfig-CelloContext-PROFILE_DISPLAY_ADJUSTMENT", false)) {
                binding.kLevel.dropDownLayout.isVisible = true
                ProfileIntakeUtils.dropDownItemHandler(
                    requireActivity(),
                    ArrayList(ProfileIntakeUtils.getKLevelMap().keys),
                    binding.kLevel,
                    CelloApplication.getString(R.string.intake_k_level)
                )
            } else {
                binding.kLevel.dropDownLayout.isVisible = false
            }
            val kLevelString = data.kLevel.getKLevelString()
            if (kLevelString != null) {
                binding.kLevel.dropdownInput.setText(kLevelString, false)
            }

            assistiveDevice.dropdownInput.setOnClickListener {
                startEdit = true
            }
            // The listener captures this data instance, whose unchanged fields are copied into the
            // update.
            submitBtn.setOnClickListener {
                submitClinicalInfo(binding, data)
            }
        }
    }

    /**
     * Height, weight, nonAmbulatory and externalEmrId are passed through unchanged; only the
     * device and K-level come from the form, and diagnoses are not part of this payload.
     */
    private fun submitClinicalInfo(
        binding: ProfileEditTherapeuticInfoBinding,
        data: PatientClinicalData
    ) {
        // The display text is converted back with getKLevelValue, including when the field is
        // empty.
        val kLevel = (binding.kLevel.dropdownInput.text.toString()).getKLevelValue()
        viewModel.updateClinicalInfo(
            PatientEditClinicalData(
                data.heightCm,
                data.weightKg,
                binding.assistiveDevice.dropdownInput.text.toString(),
                data.nonAmbulatory,
                data.externalEmrId,
                kLevel
            )
        )
        // The dialog closes right after the update call, without waiting for its result.
        this.dismiss()
    }

    private fun onClinicalEvent(event: Event<*>) {
        // Nothing is filled when contact is null; SUCCESS without data is ignored too.
        val contact = event.contact as ResponseResource<*>?
        if (contact != null) {
            when (contact.status) {
                Status.SUCCESS -> {
                    (contact.data as PatientClinicalData?)?.let { data ->
                        fillForm(data)
                    }
                }
                Status.ERROR -> {
                    // The error dialog's callback is empty, so the form stays open and unfilled.
                    ProfileIntakeUtils.showErrorDialog(requireActivity(), contact.message) {
                    }
                }
                else -> {
                }
            }
        }
        // The back arrow is re-wired on every event, whatever its status.
        binding.generalEditBack.setOnClickListener { handleBack() }
    }


    fun handleBack() {
        // After an edit, closing needs confirmation through showDischarge; otherwise the dialog
        // closes at once.
        if (startEdit) {
            ProfileIntakeUtils.showDischarge(requireActivity().supportFragmentManager) {
                this.dismiss()
            }
        } else {
            this.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The custom Dialog sends system Back through handleBack instead of closing directly.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                handleBack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched here because the dialog's window exists by onStart.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * setDecorFitsSystemWindows exists only from API 30, so it is called only there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.setDecorFitsSystemWindows(false)
        }
        // With the dialog not cancelable, outside taps do not close it, so handleBack and the
        // submit button are the only closing paths.
        dialog?.setCancelable(false)
        // The observer follows the view lifecycle; each emission runs onClinicalEvent again, which
        // can call fillForm more than once.
        viewModel.clinicalInfo.observe(viewLifecycleOwner) { clinicalDataEvent ->
            onClinicalEvent(clinicalDataEvent)
        }
    }


}
