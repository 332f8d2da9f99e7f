/*
 * Shows a full-screen dialog for editing a patient's height, weight and ambulatory status. It
 * observes the activity-scoped view model's clinical info and fills the form whenever the contact
 * status is SUCCESS. It also wires number pickers whose callbacks store the values to send, in
 * centimetres and kilograms. Submitting builds a PatientEditClinicalData from those values, the
 * dropdown answer and fields passed through from the loaded data, sends it with updateClinicalInfo
 * and dismisses. Back presses go through handleBack, which asks for confirmation only after a
 * field was touched.
 */
package com.lorvorix.clinician.patientProfile.editData

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getWeightIncludeUnit
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getWeightAsString
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getHeightIncludeUnit
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getHeightAsString
import com.lorvorix.base.BaseDialogFragment
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import co.quaneno.android.uikit.features.carlog.screens.applyWindowFlags
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.addPatient.NumberPickerDialog
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.data2.entities.PatientEditClinicalData
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.MetricsToImperialConverter
import com.ralvino.android.R
import com.ralvino.android.databinding.ProfileEditPhysiologicalInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.round

@AndroidEntryPoint
class ProfileEditPhysiological: BaseDialogFragment<ProfileEditPhysiologicalInfoBinding>(ProfileEditPhysiologicalInfoBinding::inflate) {

    /**
     * Scoped to the hosting activity, so the same view model instance outlives this dialog and
     * holds the clinical info it reads and updates.
     */
    private val viewModel by activityViewModels<ClinicianPatientProfileViewModel>()

    // Value to notice that any changed has been made against the intake form.
    private var startEdit = false

    /**
     * Replaced on every height or weight tap, so only the most recent picker stays referenced.
     */
    private var popup: NumberPickerDialog? = null

    /**
     * Both stay null until a picker returns a value, so a field the user never picks is sent as
     * null, even when the form shows a loaded value.
     */
    private var heightToServer: Int? = null
    private var weightToServer: Int? = null

    /**
     * Overriding onBackPressed sends the hardware back key through handleBack instead of the
     * default dialog dismissal.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                handleBack()
            }
        }

    /**
     * With startEdit set, the discharge prompt gets dismiss as its callback, so the dialog closes
     * only if the user confirms; otherwise it closes at once.
     */
    fun handleBack() {
        if (startEdit) {
            ProfileIntakeUtils.showDischarge(requireActivity().supportFragmentManager) { dismiss() }
        } else dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists, to stretch the dialog to full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.applyWindowFlags(0)

        // Blocks default cancelling, while the overridden onBackPressed above still receives the
        // back key.
        dialog?.setCancelable(false)

        // Each SUCCESS emission refills the form and re-registers every listener; other statuses
        // leave the form as it is.
        viewModel.clinicalInfo.observe(viewLifecycleOwner) {

            val contact = it.contact
            when (contact?.status) {
                Status.SUCCESS -> {
                    val data = contact?.data
                    if (data != null) {
                        fillForm(data)
                    }
                }
                else -> {

                }
            }

            // Set inside the observer, so the on-screen back button only works after clinical info
            // has emitted once.
            binding.generalEditBack.setOnClickListener {
                handleBack()
            }

        }
    }

    private fun fillForm(data: PatientClinicalData) {

        // The text is set only when the unit-formatted value is non-empty, otherwise the hint
        // below stays visible.
        if (!data.heightCm.getHeightIncludeUnit().isNullOrEmpty()) {
            binding.height.inputText.setText(data.heightCm.getHeightAsString())
        }

        if (!data.weightKg.getWeightIncludeUnit().isNullOrEmpty()) {
            binding.weight.inputText.setText(data.weightKg.getWeightAsString())
        }

        binding.height.numberLayout.visibility = VISIBLE
        binding.weight.numberLayout.visibility = VISIBLE

        ProfileIntakeUtils.heightWeightSymbolPicker(
            requireActivity(), binding.height,
            NumberPickerDialog.NumberType.HEIGHT
        )

        ProfileIntakeUtils.heightWeightSymbolPicker(
            requireActivity(),
            binding.weight,
            NumberPickerDialog.NumberType.WEIGHT
        )

        binding.height.inputText.hint = CelloApplication.getString(R.string.intake_height_new)
        binding.weight.inputText.hint = CelloApplication.getString(R.string.intake_weight_new)

        // Without focus the keyboard never opens; setOnClickListener below makes the view
        // clickable again, so a tap only opens the picker.
        binding.height.inputText.setClickable(false)
        binding.height.inputText.setCursorVisible(false)
        binding.height.inputText.setFocusable(false)
        binding.height.inputText.setFocusableInTouchMode(false)
        binding.height.inputText.maxLines = 4

        binding.weight.inputText.setClickable(false)
        binding.weight.inputText.setCursorVisible(false)
        binding.weight.inputText.setFocusable(false)
        binding.weight.inputText.setFocusableInTouchMode(false)
        binding.weight.inputText.maxLines = 4

        binding.height.inputText.setOnClickListener {
            startEdit = true

            // The unit comes from the dropdown text at tap time; any text other than "cm" is
            // treated as feet and inches.
            val isMetric = binding.height.dropdownInput.text.toString() == "cm"
            popup =
                NumberPickerDialog.newInstance(isMetric, NumberPickerDialog.NumberType.HEIGHT)
            // For an imperial pick of 5 and 7, the field shows 5'7'' and heightToServer becomes
            // feetAndInchesToCm(5, 7); null inches count as 0, and null feet leave the previous
            // value unchanged.
            popup?.callback = { mainSecondPair ->
                if (isMetric) {
                    binding.height.inputText.setText("${mainSecondPair.first ?: ""}")
                    heightToServer = mainSecondPair.first
                } else {
                    binding.height.inputText.setText("${mainSecondPair.first ?: ""}'${mainSecondPair.second ?: ""}''")
                    if (mainSecondPair.first != null) {
                        if (mainSecondPair.second != null) {
                            val heightInCm = MetricsToImperialConverter.feetAndInchesToCm(
                                mainSecondPair.first!!,
                                mainSecondPair.second!!
                            )
                            heightToServer = heightInCm
                        } else {
                            heightToServer = MetricsToImperialConverter.feetAndInchesToCm(
                                mainSecondPair.first!!,
                                0
                            )
                        }
                    }
                }
            }
            popup?.show(requireActivity().supportFragmentManager, "")
        }

        binding.weight.inputText.setOnClickListener {
            startEdit = true

            val isMetric = binding.weight.dropdownInput.text.toString() == "kg"
            popup = NumberPickerDialog.newInstance(isMetric, NumberPickerDialog.NumberType.WEIGHT)
            // The field shows the number as picked, but pounds are sent as kilograms: 150 lb gives
            // round(150 × 0.45359) = round(68.04) = 68. A null pick leaves weightToServer
            // unchanged.
            popup?.callback = { mainSecondPair ->
                binding.weight.inputText.setText("${mainSecondPair.first ?: ""}")
                if (mainSecondPair.first != null) {
                    // Pounds are converted to kilograms before sending
                    weightToServer =
                        if (isMetric) mainSecondPair.first else round(mainSecondPair.first!! * .45359).toInt()
                }
            }
            popup?.show(requireActivity().supportFragmentManager, "")
        }

        binding.ambulaturyList.dropDownLayout.visibility = VISIBLE

        binding.ambulaturyList.dropdownInput.setOnClickListener {
            startEdit = true
        }

        // Only the keys are used, as the dropdown items; submit matches the selected text against
        // the strings directly, so "None" is sent as null.
        val ambulatoryMap = hashMapOf<String, Boolean?>()
        ambulatoryMap[CelloApplication.getString(R.string.intake_yes_new)] = true
        ambulatoryMap[CelloApplication.getString(R.string.intake_no_new)] = false
        ambulatoryMap["None"] = null

        // The dropdown asks whether the patient is ambulatory; the stored value is the inverse
        data.nonAmbulatory?.let {
            // A stored nonAmbulatory of true displays No. A null value leaves the dropdown empty.
            val ambulatoryString = if (it) {
                CelloApplication.getString(R.string.intake_no_new)
            } else {
                CelloApplication.getString(R.string.intake_yes_new)
            }
            binding.ambulaturyList.dropdownInput.setText(ambulatoryString,false)
        }

        val ambulatoryLabel = CelloApplication.getString(R.string.intake_ambulatory_new)
        binding.ambulaturyList.dropDownLayout.visibility = VISIBLE

        ProfileIntakeUtils.dropDownItemHandler(
            requireActivity(),
            ambulatoryMap.keys.toList(), binding.ambulaturyList, ambulatoryLabel
        )

        binding.submitBtn.setOnClickListener {

            // Reverses the display mapping: Yes gives nonAmbulatory false and No gives true. Empty
            // text, "None" or anything else gives null.
            var ambulatory: Boolean? = null

            binding.ambulaturyList.dropdownInput.text?.let {
                if (it.isNotEmpty()) {
                    when (it.toString()) {
                        CelloApplication.getString(R.string.intake_yes_new) -> {
                            ambulatory = false
                        }
                        CelloApplication.getString(R.string.intake_no_new) -> {
                            ambulatory = true
                        }
                    }
                }
            }

            // The dialog is dismissed right after this call, without waiting for the update's
            // result.
            viewModel.updateClinicalInfo(

                PatientEditClinicalData(
                    heightCm = heightToServer,
                    weightKg = weightToServer,
                    assistiveDevice = data.assistiveDevice,
                    nonAmbulatory = ambulatory,
                    kLevel = data.kLevel,
                    externalEmrId = data.externalEmrId,
                )
            )

            dismiss()

        }


    }

    companion object {
        /**
         * Takes no arguments, because every value the form shows comes from the shared view model.
         */
        fun newInstance(): ProfileEditPhysiological = ProfileEditPhysiological()
    }
}
