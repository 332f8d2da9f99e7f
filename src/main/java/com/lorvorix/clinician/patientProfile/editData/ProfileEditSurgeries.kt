/*
 * Shows a full-screen dialog for editing a patient's surgery list, filled from the shared activity
 * view model's clinical data. The adapter reports removed and edited ids into two lists. Submit
 * turns those lists into one batch for updateDeleteSurgeries. A later result on editSurgery either
 * refreshes the clinical info and closes the dialog, or offers a retry. Back navigation goes
 * through handleBack, which asks for confirmation once any change has been reported.
 */
package com.lorvorix.clinician.patientProfile.editData

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.patientProfile.adapters.SurgeryProfileEditAdapter
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.AddSurgery
import com.lorvorix.data2.entities.EditType
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.data2.entities.Surgeries
import com.lorvorix.retrofit.Status
import com.ralvino.android.databinding.ProfileEditSurgeriesBinding

class ProfileEditSurgeries :
    Hilt_ProfileEditSurgeries<ProfileEditSurgeriesBinding>(ProfileEditSurgeriesBinding::inflate) {
    companion object {
        fun newInstance() = ProfileEditSurgeries()
    }

    var adapter: SurgeryProfileEditAdapter? = null
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()
    /**
     * Replaced on every updateUI call; submit reads name and eventDate from here, not from the
     * adapter.
     */
    private var surgeryArray: List<Surgeries> = listOf()
    /**
     * Ids are appended once per adapter callback and are never cleared, so they persist when
     * updateUI rebuilds the list.
     */
    private val idToRemoveArray = arrayListOf<Int>()
    private val idToEditArray = arrayListOf<Int>()
    /**
     * Runs on each successful clinical-info load, rebinding both listeners and replacing the
     * adapter.
     */
    private fun updateUI(surgeries: List<Surgeries>) {
        binding.generalEditBack.setOnClickListener { handleBack() }
        binding.submitBtn.setOnClickListener {
            // Edited entries are sent as updates first, then removed ones as deletes
            val surgeryArrayById = surgeryArray.associateBy { it.id }
            val surgeryUpdateArray =
                idToEditArray.mapNotNull { id ->
                    surgeryArrayById[id]?.let {
                        Triple(
                            id,
                            AddSurgery(viewModel.patientUuid, it.name, it.eventDate),
                            EditType.UPDATE
                        )
                    }
                }
            // Deletes carry no payload. Removing 7 after editing 5 sends [(5, AddSurgery, UPDATE),
            // (7, null, DELETE)].
            val deleteArray = idToRemoveArray.map {
                Triple(
                    it,
                    null,
                    EditType.DELETE
                )
            }
            viewModel.updateDeleteSurgeries(surgeryUpdateArray + deleteArray)
        }
        surgeryArray = surgeries
        adapter =
            SurgeryProfileEditAdapter(requireActivity(), {
                startEdit = true; idToRemoveArray.add(it)
            }, { startEdit = true; idToEditArray.add(it) })
        binding.surgeryLayout.layoutManager = LinearLayoutManager(requireActivity())
        binding.surgeryLayout.adapter = adapter
        adapter?.updateList(surgeryArray)
    }

    /**
     * Set only by adapter callbacks. It decides whether leaving needs confirmation.
     */
    private var startEdit = false
    fun handleBack() {
        if (startEdit) {
            // The confirmation's callback dismisses, so the dialog closes only if the user
            // confirms.
            ProfileIntakeUtils.showDischarge(
                requireActivity().supportFragmentManager
            ) { dismiss() }
        } else {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Routes the system back button through handleBack instead of closing directly.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                handleBack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the full-screen size is applied there.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { ExtraIntents.applyWindowStyle(it, 0) }
        dialog?.setCancelable(false)

        viewModel.clinicalInfo.observe(viewLifecycleOwner) {
            it.contact?.let {
                when (it.status) {
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        (it.data as PatientClinicalData?)?.let {
                            it.getModifiedSurgeries()?.let {
                                updateUI(it)
                            }
                        }
                    }

                    Status.ERROR -> {

                    }
                }
            }
        }

        viewModel.editSurgery.observe(viewLifecycleOwner) {
            // Each edit result is handled only once, even after the observer re-attaches.
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        // Requests fresh clinical info before closing, so the shared view model
                        // reflects the saved surgeries.
                        viewModel.getPersonalClinicalInfo()
                        dismiss()
                    }
                    // On error the dialog stays open with the pending changes; retry submits them again.
                    Status.ERROR -> {
                        ProfileIntakeUtils.showErrorDialog(requireActivity(), it.message) {
                            // Replays the submit listener with the same accumulated id lists.
                            binding.submitBtn.performClick()
                        }
                    }
                }
            }
        }

    }
}
