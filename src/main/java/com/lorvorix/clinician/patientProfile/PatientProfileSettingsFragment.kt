/*
 * Shows a patient's configuration flags (simplified app, exact step and POA), the assigned
 * workspace and the assigned clinician, all read from LiveData on an activity-scoped view model.
 * onViewCreated subscribes to the configuration, workspace-assignment and personal-info streams.
 * Each successful configuration result goes to updateUI, which sets the toggles and routes their
 * clicks through showDialog for confirmation. The dialog answers through a Boolean callback: true
 * sends a one-flag PatientConfigurationInfo update through the view model, and false puts the
 * toggle back to its previous state. The clinician UUID taken from personal info is kept in a
 * field and passed to the clinician edit dialog.
 */
package com.lorvorix.clinician.patientProfile

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientProfile.editData.ProfileEditClinician
import com.lorvorix.clinician.patientProfile.editData.ProfileEditWorkspace
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.PatientConfigurationInfo
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.databinding.ClinicianPatientSettingsBinding
import javax.inject.Inject

class PatientProfileSettingsFragment :
    Hilt_PatientProfileSettingsFragment<ClinicianPatientSettingsBinding>(ClinicianPatientSettingsBinding::inflate) {

    companion object {

        fun newInstance() = PatientProfileSettingsFragment()

        /**
         * Selects the title and message that showDialog displays, and whether its confirm button
         * saves the change.
         */
        enum class ConfigurationType() {
            POA, SIMPLIFIED, EXECT_STEP
        }
    }

    /**
     * Scoped to the host activity, so the view model outlives this fragment's view, and each new
     * observer receives the last value already posted.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()


    @Inject
    lateinit var configRepository: ConfigClinicianRepository
    /**
     * Stays null until a personal-info result arrives with a clinician, so the edit button passes
     * null to ProfileEditClinician if it is tapped before then.
     */
    private var clinicianUUID : String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null contact and any status other than SUCCESS or ERROR are ignored; the error
        // dialog's action requests the configuration again.
        viewModel.configurationInfo.observe(viewLifecycleOwner, { event ->
            event.contact?.let { contact ->
                when (contact.status) {
                    Status.SUCCESS -> {
                        contact.data?.let { data -> updateUI(data) }
                    }
                    Status.ERROR -> {
                        ProfileIntakeUtils.showErrorDialog(requireActivity(), contact.message) {
                            viewModel.getConfigurationInfo()
                        }
                    }
                    else -> {}
                }
            }
        })

        viewModel.getWorkspaceMap()?.let {

            // The initial label is looked up by the clinic id stored under SELECTED_CLINIC; an id
            // missing from the map gives an empty label, and a null map leaves the layout's text.
            binding.patientWorkspaceNameTV.text = it[Persistence.loadString("SELECTED_CLINIC", "")] ?: ""

        }

        //assign workspace
        viewModel.assignWorkspace.observe(viewLifecycleOwner) { event ->

            event.contact?.let { contact ->
                when (contact.status) {
                    Status.SUCCESS -> {

                        // Uses the workspace id returned by the assignment, so the label shows the
                        // new workspace without a reload.
                        contact.data?.let { workspaceId ->

                            viewModel.getWorkspaceMap()?.let {
                                binding.patientWorkspaceNameTV.text = it[workspaceId] ?: ""
                            }


                        }
                    }
                    else -> {}
                }
            }
        }

        viewModel.personalInfo.observe(viewLifecycleOwner, { event ->
            event.contact?.let { contact ->
                when (contact.status) {
                    Status.SUCCESS -> {
                        contact.data?.let {

                            val clinician = it.clinician
                            // the stored clinician UUID is only replaced when a clinician is present
                            val name = clinician?.let {
                                // A null part becomes an empty string, so firstName "Ana" with
                                // lastName null gives "Ana " and two null names give " ". Only a
                                // null clinician shows "-".
                                val fullName = "${clinician.firstName ?: ""} ${clinician.lastName ?: ""}"
                                this.clinicianUUID = clinician.uuid
                                fullName
                            } ?: "-"

                            binding.patientClinicianNameTV.text = name
                        }
                    }
                    else -> {}
                }

            }
        })

        binding.contactPersonalConfigurationButton.setOnClickListener {
            ProfileEditClinician.newInstance(clinicianUUID).show(requireActivity().supportFragmentManager, "ProfileEditClinician")
        }

        binding.contactAppConfigurationButton.setOnClickListener {
            ProfileEditWorkspace.newInstance().show(requireActivity().supportFragmentManager, "ProfileEditWorkspace")
        }
    }

    /**
     * Runs on every successful configuration result, resetting each control's state and replacing
     * its click listener. A null flag is shown as off.
     */
    private fun updateUI(it: PatientConfigurationInfo) {
        binding.simplifiedSwitch.apply {
            title.text = CelloApplication.getString(R.string.intake_simplified_app)
            subTitle.text = CelloApplication.getString(R.string.intake_simplified_app_sub_title_new)
            switcher.isChecked = it.simplifiedApp ?: false
            // An OnClickListener fires only on user taps, so setting isChecked here or when
            // reverting does not open the dialog again.
            switcher.setOnClickListener {
                // The switch has already toggled by the time onClick runs, so this is the
                // requested new state. For example, an off switch that is tapped gives checked =
                // true, and cancelling sets it back to false.
                val checked = binding.simplifiedSwitch.switcher.isChecked
                showDialog(ConfigurationType.SIMPLIFIED, checked) { shouldSave ->

                    shouldSave?.let {
                        if (it)
                            // Only the changed flag is passed to the view model.
                            viewModel.updateConfigurationInfo(
                                PatientConfigurationInfo(simplifiedApp = checked)
                            )
                        else
                            binding.simplifiedSwitch.switcher.isChecked = !checked
                    }

                }

            }
        }

        binding.exactStepSwitch.apply {
            title.text = CelloApplication.getString(R.string.intake_exact_step_switch_new)
            subTitle.text = CelloApplication.getString(R.string.intake_exact_step_sub_title)
            switcher.isChecked = it.isExactStep ?: false
            switcher.setOnClickListener {

                val checked = binding.exactStepSwitch.switcher.isChecked
                showDialog(ConfigurationType.EXECT_STEP, checked) { shouldSave ->

                    shouldSave?.let {
                        if (it)
                            viewModel.updateConfigurationInfo(
                                PatientConfigurationInfo(isExactStep = checked)
                            )
                        else
                            binding.exactStepSwitch.switcher.isChecked = !checked
                    }
                }
            }
        }


        binding.poaCheck.apply {

            // The POA checkbox follows the same confirm-or-revert pattern as the switches, without
            // a title or subtitle.
            isChecked = it.isPoa ?: false
            setOnClickListener {
                val checked = binding.poaCheck.isChecked
                showDialog(ConfigurationType.POA, checked) { shouldSave ->

                    shouldSave?.let {
                        if (it)
                            viewModel.updateConfigurationInfo(
                                PatientConfigurationInfo(isPoa = checked)
                            )
                        else
                            binding.poaCheck.isChecked = !checked
                    }
                }
            }
        }
    }

    /**
     * Every button path calls the callback once with a non-null value and then dismisses the
     * dialog. setCancelable(false) stops the back button from closing it without an answer.
     */
    private fun showDialog(type: ConfigurationType, isChecked: Boolean, callback: ((Boolean?) -> Unit)? = null) {

        val customView = LayoutInflater.from(requireActivity()).inflate(R.layout.profile_configuration_dialog, null)
        val sheet = AlertDialog.Builder(requireActivity())
            .setView(customView)
            .create()
        sheet.setCancelable(false)

        val cd_title = customView.findViewById<TextView>(R.id.cd_title)
        val cd_sub_title = customView.findViewById<TextView>(R.id.cd_sub_title)
        val sendToServer = customView.findViewById<TextView>(R.id.sendToServer)
        sendToServer.setOnClickListener {

            // Confirming saves exact step only when it is being enabled. When it is being
            // disabled, the confirm button returns false, so the switch reverts to on and no
            // update is sent. For example, a switch that is on and tapped gives isChecked = false,
            // and OK sets it back to true.
            if (type == ConfigurationType.EXECT_STEP) {
                if (!isChecked) {
                    callback?.invoke(false)
                } else {
                    callback?.invoke(true)
                }
            } else {
                // POA and simplified confirmations always save the requested state.
                callback?.invoke(true)
            }
            sheet.dismiss()
        }


        val cancelConfiguration = customView.findViewById<TextView>(R.id.cancelConfiguration)
        cancelConfiguration.setOnClickListener {
            // Cancel and close both report false, which reverts the control in the caller.
            callback?.invoke(false)
            sheet.dismiss()
        }


        val closeDialog = customView.findViewById<ImageView>(R.id.closeDialog)
        closeDialog.setOnClickListener {
            callback?.invoke(false)
            sheet.dismiss()
        }

        when (type) {

            ConfigurationType.POA -> {
                // Only the message changes for POA, depending on whether it is being turned on or
                // off.
                cd_title.visibility = View.GONE
                if (isChecked) {
                    cd_sub_title.text = CelloApplication.getString(R.string.profile_poa_enable)
                } else {
                    cd_sub_title.text = CelloApplication.getString(R.string.profile_poa_disable)
                }
            }
            ConfigurationType.SIMPLIFIED -> {
                cd_title.visibility = View.VISIBLE
                cd_title.text = CelloApplication.getString(R.string.intake_simplified_app)
                if (isChecked) {
                    cd_sub_title.text = CelloApplication.getString(R.string.profile_simplified_enable)
                } else {
                    cd_sub_title.text = CelloApplication.getString(R.string.profile_simplified_disable)
                }
            }
            ConfigurationType.EXECT_STEP -> {

                if (isChecked) {
                    cd_title.visibility = View.VISIBLE
                    cd_title.text = CelloApplication.getString(R.string.intake_exact_step_switch_new)
                    cd_sub_title.text = CelloApplication.getString(R.string.profile_exactstep_enable)
                } else {
                    // Every branch sets visibility explicitly, because the inflated layout's
                    // default visibility for the title is not relied on.
                    cd_title.visibility = View.VISIBLE
                    cd_title.text = CelloApplication.getString(R.string.profile_exactstep_disable_title)
                    // The disable message is HTML, so it is parsed into styled text rather than
                    // set as a raw string.
                    cd_sub_title.text = Html.fromHtml(CelloApplication.getString(R.string.profile_exactstep_disable), Html.FROM_HTML_MODE_LEGACY)
                    // Cancel is hidden because the relabelled OK button already leaves the setting
                    // unchanged.
                    cancelConfiguration.visibility = View.GONE
                    sendToServer.text = CelloApplication.getString(R.string.ok)
                    // tapping the explanation opens support chat and keeps the setting unchanged
                    cd_sub_title.setOnClickListener {

                        IntercomUtils.launchIntercom("PatientProfileSettingsFragment")
                        callback?.invoke(false)
                        sheet.dismiss()
                    }
                }
            }
        }
        // The dialog is shown only after all listeners and texts are set.
        sheet.show()
    }
}
