/*
 * Shows a full-screen, non-cancelable dialog for editing a patient's medical device entries, fed
 * by the activity-scoped clinical view model. When clinical data loads successfully, the device
 * responses are mapped into UI items and handed to a new adapter. The adapter's callbacks record
 * uuids in the removal and edit sets and mark the session as edited. Submit turns those sets into
 * UPDATE and DELETE triples for the view model, whose save result either reloads the data and
 * closes or offers a retry. Back presses and the back button both go through one handler that asks
 * for confirmation once any change was marked.
 */
package com.lorvorix.clinician.patientProfile.editData

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getServerMedicalDeviceTime
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getServerMedicalDeviceDate
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.quaneno.android.uikit.features.carlog.screens.setupWindow
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.patientProfile.adapters.MedicalProfileEditAdapter
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.EditType
import com.lorvorix.data2.entities.MedicalDeviceEditUI
import com.lorvorix.data2.entities.MedicalDeviceRequest
import com.lorvorix.data2.entities.MedicalDeviceResponse
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.Event
import com.ralvino.android.databinding.ProfileEditMedicalBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class ProfileEditMedical :
    Hilt_ProfileEditMedical<ProfileEditMedicalBinding>(ProfileEditMedicalBinding::inflate) {

    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()

    /**
     * Appended to by mapIntoUiObject and read at submit time; associateBy keeps the last entry
     * when a uuid appears more than once.
     */
    private val medicalDeviceEditUIList = kotlin.collections.ArrayList<MedicalDeviceEditUI>()

    /**
     * Sets, so tapping the same item twice stores its uuid once; a uuid may sit in both sets,
     * which sends both an UPDATE and a DELETE for it.
     */
    private val idToRemoveArray = hashSetOf<String>()
    private val idToEditArray = hashSetOf<String>()

    var adapter: MedicalProfileEditAdapter? = null
    /**
     * Only ever set to true here, by either mark method; it decides whether handleBack asks before
     * dismissing.
     */
    private var startEdit = false
    private var options: Array<String>? = null

    /**
     * The system back press is routed to handleBack instead of closing the dialog directly,
     * matching setCancelable(false) below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                handleBack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { setupWindow(it, 0) }
        dialog?.setCancelable(false)
        // May be null when no array was passed; it goes to the adapter unchanged.
        options = arguments?.getStringArray(OPTIONS)
        viewModel.clinicalInfo.observe(viewLifecycleOwner, ::onClinicalDataLoaded)
        viewModel.editFall.observe(viewLifecycleOwner, ::onSaveFinished)
    }

    private fun buildRequest(item: MedicalDeviceEditUI): MedicalDeviceRequest {
        val serverTime = item.serverTime
        val serverDate = item.serverDate
        val ts = timeStampFoServer(item.timestamp)
        // The server date and time strings win only when both are present; otherwise the raw
        // timestamp is formatted locally, e.g. 0 in a UTC default zone gives 1970-01-01 00:00:00.
        val finalTimestamp = if (serverTime != null && serverDate != null)
            ProfileIntakeUtils.createTimestampString(serverDate, serverTime) else ts

        return MedicalDeviceRequest(
            viewModel.patientUuid,
            finalTimestamp,
            item.medicalDeviceName,
            item.description
        )
    }

    private fun mapIntoUiObject (
        responses: ArrayList<MedicalDeviceResponse>
    ): kotlin.collections.ArrayList<MedicalDeviceEditUI> {
        responses.forEach {
            medicalDeviceEditUIList.add(
                MedicalDeviceEditUI(
                    viewModel.patientUuid,
                    it.uuid,
                    it.timestamp,
                    it.medicalDeviceName,
                    it.description,
                    it.timestamp.getServerMedicalDeviceDate(),
                    it.timestamp.getServerMedicalDeviceTime()
                )
            )
        }
        return medicalDeviceEditUIList
    }

    /**
     * Treats timestamp as epoch milliseconds and formats it in the device's default time zone and
     * locale.
     */
    private fun timeStampFoServer(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    fun markIdForRemoval(idToRemove: String) {
        startEdit =  true
        idToRemoveArray.add(idToRemove)
    }

    fun markIdForEdit(idToUpdate:String) {
        startEdit = true
        idToEditArray.add(idToUpdate)
    }

    private fun updateUI(array: kotlin.collections.ArrayList<MedicalDeviceEditUI>) {
        binding.apply {
            // A fresh adapter is built on every successful load, with callbacks that feed the two
            // uuid sets.
            adapter = MedicalProfileEditAdapter(
                requireActivity(),
                { this@ProfileEditMedical.markIdForRemoval(it) },
                { this@ProfileEditMedical.markIdForEdit(it) }
            )

            deviceLayout.layoutManager = LinearLayoutManager(requireActivity())
            deviceLayout.adapter = adapter
            adapter?.updateList(array, options)

            generalEditBack.setOnClickListener { handleBack() }

            submitBtn.setOnClickListener {
                // Built at click time, so edits use the item contents current at submit.
                val latestMap = medicalDeviceEditUIList.associateBy { it.uuid }

                // An edited uuid with no matching item is dropped by mapNotNull rather than sent.
                val edits = idToEditArray.mapNotNull { uuid ->
                    latestMap[uuid]?.let { item ->
                        Triple(uuid, buildRequest(item), EditType.UPDATE)
                    }
                }
                // Deletes need only the uuid, so their request slot is null.
                val deletes = idToRemoveArray.map { uuid ->
                    Triple(uuid, null, EditType.DELETE)
                }

                // Updates come before deletes in the combined list.
                viewModel.updateDeleteMedical(edits + deletes)
            }
        }
    }

    fun handleBack() {
        if (startEdit) {
            val transaction = requireActivity().supportFragmentManager
            // Passes dismiss as the callback, so the dialog only closes through the discharge
            // dialog.
            ProfileIntakeUtils.showDischarge(transaction) { dismiss() }
        } else {
            dismiss()
        }
    }

    companion object {
        private const val OPTIONS = "OPTIONS"

        /**
         * A null list is stored as-is, so options ends up null in onViewCreated.
         */
        fun newInstance(list: Array<String>?): ProfileEditMedical {
            val fragment = ProfileEditMedical()
            val bundle = Bundle()
            bundle.putStringArray(OPTIONS, list)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only a SUCCESS carrying a non-null medicalDeviceAdjustments list rebuilds the screen; every
     * other status leaves it as it is.
     */
    fun onClinicalDataLoaded(event: Event<*>) {
        (event.contact as ResponseResource<*>?)?.let { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    val dto = (res.data as PatientClinicalData?)
                    val list = dto?.medicalDeviceAdjustments
                    if (list != null) updateUI(mapIntoUiObject(list))
                }

                else -> {
                }
            }
        }
    }

    /**
     * On success the clinical data is reloaded and the dialog closes. On error it stays open with
     * the pending changes and the error dialog's retry submits them again. Any other status is
     * ignored, leaving the dialog open.
     */
    fun onSaveFinished(ev: Event<*>) {
        (ev.contentIfNotHandled as ResponseResource<*>?)?.let { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    viewModel.getPersonalClinicalInfo()
                    dismiss()
                }

                Status.ERROR -> {
                    ProfileIntakeUtils.showErrorDialog(requireActivity(), res.message) {
                        // performClick re-runs the submit listener from updateUI, so the retry
                        // rebuilds the requests from the sets as they stand then.
                        binding.submitBtn.performClick()
                    }
                }

                else -> {
                }
            }
        }
    }

}
