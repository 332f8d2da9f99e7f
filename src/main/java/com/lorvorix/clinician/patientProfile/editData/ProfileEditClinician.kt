/*
 * Shows a full-screen dialog for changing which clinician is assigned to a patient. newInstance
 * stores the starting clinician ID in the arguments, and onCreate turns that ID into a display
 * name from the members map to prefill a dropdown of every member name. Submitting maps the chosen
 * name back to an ID and calls the activity-scoped view model to assign or unassign. Observers on
 * both results refresh personal info and close on success, or show an error dialog with a retry on
 * failure. Back navigation, from the system or the back control, asks for discharge confirmation
 * only after the dropdown has been tapped.
 */
package com.lorvorix.clinician.patientProfile.editData

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.MembersClinicianMap
import com.ralvino.android.R
import com.ralvino.android.databinding.PatientDropDownItemBinding
import com.ralvino.android.databinding.ProfileEditClinicianBinding
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileEditClinician :
    Hilt_ProfileEditClinician<ProfileEditClinicianBinding>(ProfileEditClinicianBinding::inflate) {
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()

    /**
     * Maps member ID to display name. It is looked up by key in onCreate and by value in assignPT.
     */
    private val members = MembersClinicianMap.getClinicianAndAdminMembersAsIdNameMap()

    private var clinicianUUID: String? = null

    private var clinicanName: String? = null

    /**
     * Set when the dropdown is tapped and never cleared. handleBack uses it to decide whether
     * leaving needs confirmation.
     */
    private var startEdit = false

    private fun assignPT() {
        val selectedTextPT = binding.clinicianLayout.dropdownInput.text.toString()

        // Reverse lookup that collects every ID whose name equals the field text. If two members
        // share a name, both IDs match and only the first is used. Text that matches no name gives
        // an empty set, and nothing is sent.
        val filteredNamesList = members.filterValues { it == selectedTextPT }.keys

        if (filteredNamesList.isNotEmpty()) {

            val firstUUID = filteredNamesList.first()
            when (firstUUID) {
                // The "None" entry clears the current assignment
                "None" -> {
                    viewModel.unAssignPT()
                }

                else -> {
                    viewModel.assignPT(firstUUID)
                }
            }

        }
    }

    companion object {
        fun newInstance(clinicianUUID: String?): ProfileEditClinician {
            val fragment = ProfileEditClinician()
            val args = Bundle().apply {
                putString(ClinicianUUID, clinicianUUID)
            }
            fragment.arguments = args
            return fragment
        }

        const val ClinicianUUID = "ClinicianUUID"

        fun getClinicianUUID(args: Bundle?): String? {
            // Returns null when the bundle is null or has no value under the key.
            return args?.getString(ClinicianUUID)
        }
    }

    private fun dropDownItemHandler(
        list: List<String>, view: PatientDropDownItemBinding, hint: String
    ) {
        // The hint string is parsed as HTML, so markup in the resource is rendered.
        val s = Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY)
        view.dropDownLayout.setHint(s)
        val adapter = ArrayAdapter(
            requireContext(), R.layout.dropdown_item, list
        )
        view.dropdownInput.setAdapter(adapter)
        // Prefills the current clinician's name. Passing false stops the adapter from filtering on
        // this text.
        binding.clinicianLayout.dropdownInput.setText(clinicanName, false)
    }

    fun handleBack() {
        if (startEdit) ProfileIntakeUtils.showDischarge(
            requireActivity().supportFragmentManager,
            {
                dismiss()
            }
        )
        else dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clinicianUUID = getClinicianUUID(arguments)
        // A null or unknown UUID leaves the name null, so the field starts empty.
        clinicanName = members[clinicianUUID]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A Dialog subclass routes the system back press through handleBack instead of closing
        // directly.
        val dialog: Dialog = object : Dialog(requireActivity(), getTheme()) {
            override fun onBackPressed() {
                handleBack()
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        // Stretches the window to full screen once it exists, which is after the dialog has been
        // created.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { ExtraIntents.showCursorHandle(it, 0) }
        // Non-cancelable, so a cancel or an outside touch cannot close the dialog.
        dialog?.setCancelable(false)

        val members = this.members

        binding.clinicianLayout.dropDownLayout.visibility = View.VISIBLE

        // Lists every member name in the map's iteration order.
        val choices = ArrayList(members.values)

        binding.clinicianLayout.dropdownInput.setOnClickListener {
            // Marks the form as edited on any tap, even if the selection is left unchanged.
            startEdit = true
        }

        dropDownItemHandler(
            choices, binding.clinicianLayout, CelloApplication.getString(
                R.string.clinician_name_title
            )
        )

        binding.submitBtn.setOnClickListener {
            assignPT()
        }

        binding.profileClinicianEditBack.setOnClickListener {
            handleBack()
        }

        viewModel.assignPT.observe(viewLifecycleOwner, Observer { event ->
            val resource = event.contentIfNotHandled
            // A null resource is skipped, and statuses other than success or error fall to the
            // empty branch.
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Requests personal info again before closing.
                        viewModel.getPersonalInfo()
                        dismiss()
                    }

                    Status.ERROR -> {
                        ProfileIntakeUtils.showErrorDialog(requireActivity(), resource.message) {
                            // The retry re-reads the current field text and resubmits through
                            // assignPT.
                            assignPT()
                        }
                    }

                    else -> {}
                }
            }
        })

        // Unassignment results are handled the same way as assignment results.
        viewModel.unAssignPT.observe(viewLifecycleOwner, Observer { event ->
            val resource = event.contentIfNotHandled
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        viewModel.getPersonalInfo()
                        dismiss()
                    }

                    Status.ERROR -> {
                        ProfileIntakeUtils.showErrorDialog(requireActivity(), resource.message) {
                            assignPT()
                        }
                    }

                    else -> {}
                }
            }
        })
    }
}
