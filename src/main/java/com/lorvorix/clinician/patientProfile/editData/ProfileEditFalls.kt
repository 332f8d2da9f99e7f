/*
 * A full-screen dialog that lists a patient's falls, records which ones the user changes or
 * removes, and sends those changes as one batch. Each successful clinical-info response with a
 * falls list goes through updateUI, which rebuilds the adapter; the adapter's callbacks add uuids
 * to the edit and remove lists and set the unsaved-changes flag. Submit turns those uuids into
 * triples for updateDeleteFall. A successful editFall result reloads clinical info and closes the
 * dialog, while an error offers a retry that submits again.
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
import com.lorvorix.clinician.patientProfile.adapters.FallsProfileEditAdapter
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.EditFall
import com.lorvorix.data2.entities.EditType
import com.lorvorix.data2.entities.Fall
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.Event
import com.ralvino.android.databinding.ProfileEditFallsBinding

class ProfileEditFalls:
    Hilt_ProfileEditFalls<ProfileEditFallsBinding>(ProfileEditFallsBinding::inflate) {

    /**
     * Scoped to the activity, so clinicalInfo and editFall are shared with the screens that own
     * the profile.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()
    var adapter: FallsProfileEditAdapter? = null
    /**
     * Replaced by each new falls list; submit reads the current values of edited falls from here.
     */
    private var fallsArray: ArrayList<Fall> = arrayListOf()
    private var startEdit = false
    /**
     * These lists only grow, including across updateUI calls, so a uuid reported twice yields two
     * triples.
     */
    private var idToRemoveArray: ArrayList<String> = arrayListOf()
    private var idToEditArray: ArrayList<String> = arrayListOf()

    companion object {
        fun newInstance(): ProfileEditFalls {
            return ProfileEditFalls()
        }
    }


    private fun updateUI(falls: ArrayList<Fall>) {
        fallsArray = falls

        binding.apply {
            // A new adapter is built on every refresh, and both callbacks mark the dialog as
            // having pending changes.
            adapter = FallsProfileEditAdapter(requireActivity(),
                onRemoveCallBack = { idToRemove ->
                    startEdit = true
                    idToRemoveArray.add(idToRemove)
                },
                onUpdateCallBack = { idToUpdate ->
                    startEdit = true
                    idToEditArray.add(idToUpdate)
                }
            )
            fallsLayout.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = this@ProfileEditFalls.adapter
            }
            // The adapter receives the same list object that submit later reads values from.
            adapter!!.updateList(fallsArray)

            generalEditBack.setOnClickListener {
                handleBack()
            }

            submitBtn.setOnClickListener {
                // Collect pending edits first, then pending deletions
                viewModel.updateDeleteFall(fallsArray.associateBy { it.uuid }.run {
                    // A uuid maps to its fall, and if two falls share a uuid the last one wins. An
                    // edited uuid with no match in the list is skipped. For example, edits [a] and
                    // removals [b] give [(a, EditFall(...), UPDATE), (b, null, DELETE)].
                    mutableListOf<Triple<String, EditFall?, EditType>>().apply {
                        idToEditArray.forEach { uuid ->
                            get(uuid)?.let {
                                add(
                                    Triple(uuid, EditFall(
                                        dateOfFall = it.dateOfFall,
                                        description = it.description,
                                        witnessed = it.witnessed,
                                        location = it.location
                                    ), EditType.UPDATE)
                                )
                            }
                        }
                        idToRemoveArray.forEach {
                            add(Triple(it, null, EditType.DELETE))
                        }
                    }
                })
            }
        }
    }

    fun handleBack() {
        // Asks for confirmation only after an edit or removal has been recorded; otherwise the
        // dialog closes at once.
        if (startEdit)
            ProfileIntakeUtils.showDischarge(requireActivity().supportFragmentManager) {
                dismiss()
            }
        else
            dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Routes the system back press through handleBack, so the discard confirmation also
        // applies there.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                handleBack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        dialog?.window?.let {
            ExtraIntents.applyWindowStyle(it, 0)
        }

        // This stops the dialog from being dismissed by touches outside it, so closing goes
        // through handleBack or a successful submit.
        dialog?.setCancelable(false)

        viewModel.clinicalInfo.observe(
            viewLifecycleOwner
        ) { event ->
            event.contact?.let { response ->
                when (response.status) {
                    // Loading and error states leave the current list in place.
                    Status.SUCCESS -> {
                        response.data?.falls?.let {
                            updateUI(it)
                        }
                    }
                    else -> {}
                }
            }
        }


        viewModel.editFall.observe(
            viewLifecycleOwner
        ) { event ->
            event.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        // Reloading first means the refreshed profile shows the saved changes
                        // after this dialog closes.
                        viewModel.getPersonalClinicalInfo()
                        dismiss()
                    }
                    Status.ERROR -> {
                        // The dialog stays open with the pending changes; retry submits them again.
                        ProfileIntakeUtils.showErrorDialog(requireActivity(), response.message) {
                            binding.submitBtn.performClick()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
