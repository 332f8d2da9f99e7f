/*
 * Shows a full-screen dialog in which a clinician moves to another workspace. On view creation it
 * reads the workspace map (key to display name) from the activity-scoped view model, puts the
 * names in the dropdown and preselects the one whose key is stored under SELECTED_CLINIC.
 * Submitting opens a confirmation dialog, then turns the chosen name back into its key and calls
 * assignWorkspace. The observed result finishes the host activity on success. On error it restores
 * the stored selection and shows either a conflict dialog for message "409" or a generic dialog
 * that can retry.
 */
package com.lorvorix.clinician.patientProfile.editData

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.databinding.ProfileEditClinicianBinding
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileEditWorkspace :
    Hilt_ProfileEditWorkspace<ProfileEditClinicianBinding>(ProfileEditClinicianBinding::inflate) {

    /**
     * The view model is shared with the host activity, so the workspace map and the assign result
     * come from the activity's instance.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()

    /**
     * Maps workspace key to display name; while null, the dropdown is never set up and
     * changeWorkspace finds no key.
     */
    private var workspaceMap: Map<String, String>? = null
    /**
     * Set on the first tap of the dropdown; from then on handleBack asks for confirmation before
     * closing.
     */
    private var startEdit = false
    /**
     * Stored key of the current workspace, used to put its name back into the dropdown after a
     * failed assignment.
     */
    private var selectedClinicUUID = ""

    // Assigns the workspace whose name is currently shown in the dropdown.
    private fun changeWorkspace() {
        val workspaceName = binding.clinicianLayout.dropdownInput.text.toString()
        // Reverse lookup by value: if two keys share a name, first() takes whichever the map
        // yields first; an empty or unknown name gives no key, so nothing is assigned.
        val keysToRemove = workspaceMap?.filterValues { it == workspaceName }?.keys.orEmpty()

        if (keysToRemove.isNotEmpty()) {
            val workspaceKey = keysToRemove.first()
            viewModel.assignWorkspace(workspaceKey)
        }
    }

    private fun showChangeWorkspaceDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.change_workspace_verify, null)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.setCancelable(true)

        val change = dialogView.findViewById<TextView>(R.id.change)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel)

        val closeError = dialogView.findViewById<ImageView>(R.id.closeError)

        // Only this button starts the assignment; the close icon and cancel just dismiss.
        change.setOnClickListener {
            changeWorkspace()
            alertDialog.dismiss()
        }

        closeError.setOnClickListener {
            alertDialog.dismiss()
        }

        cancel.setOnClickListener{
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun onAssignResult(response: ResponseResource<Any?>?) {
        response ?: return
        when (response.status) {
            Status.SUCCESS -> {
                // The host activity is finished before this dialog is dismissed.
                requireActivity().finish()
                dismiss()
            }

            Status.ERROR -> {
                // Captured before the next line resets the dropdown, so the retry callback can put
                // it back.
                val chosenWorkspaceName = binding.clinicianLayout.dropdownInput.text.toString()
                // Reverts to the stored workspace's name, or an empty text if that key is not in
                // the map.
                workspaceMap?.let { binding.clinicianLayout.dropdownInput.setText(it[selectedClinicUUID] ?: "", false) }
                // A message of exactly "409" gets its own dialog with no retry; any other error
                // message goes to the generic dialog whose callback retries.
                if (response.message.equals("409")) {
                    val error_builder = AlertDialog.Builder(requireActivity())
                    val error_view = LayoutInflater.from(requireActivity()).inflate(R.layout.workpace_error, null)

                    error_builder.setView(error_view)
                    val error_dialog = error_builder.create()
                    error_dialog.setCancelable(true)

                    val okButton = error_view.findViewById<TextView>(R.id.okButton)

                    val closeError = error_view.findViewById<ImageView>(R.id.closeError)

                    closeError.setOnClickListener {
                        error_dialog.dismiss()
                    }

                    okButton.setOnClickListener{
                        error_dialog.dismiss()
                    }

                    error_dialog.show()
                } else {
                    // The retry callback puts the chosen name back in the dropdown before
                    // reading it, since the text has been reset just above.
                    ProfileIntakeUtils.showErrorDialog(requireActivity(), response.message){
                        binding.clinicianLayout.dropdownInput.setText(chosenWorkspaceName, false)
                        changeWorkspace()
                    }
                }
            }
            else -> {}
        }
    }

    fun handleBack() {
        if (startEdit) {
            ProfileIntakeUtils.showDischarge(requireActivity().supportFragmentManager) { dismiss() }
        } else {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The system back key takes the same path as the on-screen back button.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                handleBack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            ExtraIntents.configureWindow(window, 0)
        }
        // The dialog cannot be cancelled directly; back presses go through the onBackPressed
        // override instead.
        dialog?.setCancelable(false)
        // Leaves workspaceMap null when the view model returns no map.
        viewModel.getWorkspaceMap()?.let { workspaceMap = it }
        workspaceMap?.let { map ->
            selectedClinicUUID = Persistence.loadString("SELECTED_CLINIC","")
            binding.clinicianLayout.dropdownInput.setText(map[selectedClinicUUID] ?: "", false)
            binding.clinicianLayout.dropDownLayout.visibility = View.VISIBLE
            binding.clinicianLayout.dropdownInput.setOnClickListener {
                startEdit = true
            }
            ProfileIntakeUtils.dropDownItemHandler(
                requireActivity(),
                ArrayList(map.values),
                binding.clinicianLayout,
                CelloApplication.getString(R.string.workspace_name)
            )
        }

        binding.submitBtn.setOnClickListener{
            showChangeWorkspaceDialog()
        }

        binding.profileClinicianEditBack.setOnClickListener { handleBack() }

        // A null result from getContact is ignored by onAssignResult.
        viewModel.assignWorkspace.observe(viewLifecycleOwner) { event ->
            onAssignResult(event.getContact())
        }
    }

    companion object {
        /**
         * Returns null when args is null or has no ClinicianUUID entry.
         */
        fun getClinicianUUID(args: Bundle?): String? = args?.getString(ClinicianUUID)

        const val ClinicianUUID = "ClinicianUUID"

        /**
         * Creates the dialog without arguments.
         */
        fun newInstance(): ProfileEditWorkspace = ProfileEditWorkspace()
    }
}
