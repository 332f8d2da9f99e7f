/*
 * Shows the outcome of adding a patient as a dialog, choosing a success or failure layout from the
 * arguments that newInstance packs into a Bundle. onCreate copies those arguments into fields,
 * then onViewCreated calls handleStatusScreen, which fills the image, title, body and button text
 * and logs an analytics screen on failure. The close icon and continue button both go through
 * closeScreenWithResult, which on success opens the invite screen with ids from the
 * activity-scoped AddPatientViewModel. On success closeFlow opens a confirmation dialog that opens
 * the patient screen instead and finishes the activity.
 */
package com.lorvorix.clinician.addPatient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.ClinicianUtil
import com.lorvorix.clinician.InvitePatientAppActivity
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.lorvorix.clinician.viewmodel.AddPatientViewModel
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.DrawableResources
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.CreatingPatientResultBinding
import javax.inject.Inject

class CreatingPatientResultFragment : Hilt_CreatingPatientResultFragment<CreatingPatientResultBinding>(CreatingPatientResultBinding::inflate) {

    companion object {
        const val MIXPANEL = "all_patients"
        private const val IS_ADDED_SUCCESSFULLY = "IS_ADDED_SUCCESSFULLY"
        private const val PATIENT_FIRST_NAME = "PATIENT_FIRST_NAME"
        private const val PATIENT_LAST_NAME = "PATIENT_LAST_NAME"
        private const val ERROR_CODE = "ERROR_CODE"

        /**
         * Packs the result into the fragment arguments, which the framework keeps across fragment
         * recreation, so onCreate reads them back from there; errorCode may be null.
         */
        fun newInstance(isAddedSuccessfully: Boolean, patientFirstName: String, patientLastName: String, errorCode: String?): CreatingPatientResultFragment {
            return CreatingPatientResultFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_ADDED_SUCCESSFULLY, isAddedSuccessfully)
                    putString(PATIENT_FIRST_NAME, patientFirstName)
                    putString(PATIENT_LAST_NAME, patientLastName)
                    putString(ERROR_CODE, errorCode)
                }
            }
        }
    }

    /**
     * Filled in onCreate from the arguments; all stay null when no arguments were set, and a null
     * isAddedSuccessfully is drawn as the failure layout.
     */
    private var isAddedSuccessfully: Boolean? = null
    private var patientLastName: String? = null
    private var patientFirstName: String? = null
    private var errorCode: String? = null

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Scoped to the host activity, so this is the same AddPatientViewModel instance the activity's
     * other fragments get, and patientUUID and clinicUuid are read from it.
     */
    val viewModel: AddPatientViewModel by activityViewModels()

    private fun closeScreenWithResult() {
        // On success, continues to the invite screen and finishes the activity; otherwise dismisses the dialog
        if (isAddedSuccessfully!!) {
            startActivity(
                InvitePatientAppActivity.buildIntent(
                    requireActivity(),
                    viewModel.patientUUID,
                    viewModel.clinicUuid,
                    patientFirstName ?: "",
                    patientLastName ?: "",
                    "patient_registration_flow",
                    true
                )
            )
            // Finishing after starting the invite screen means Back from that screen does not
            // return to this activity.
            requireActivity().finish()
        } else {
            this.dismiss()
        }
    }

    override fun getTheme(): Int {
        return Style.DialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no Bundle every this?. read yields null; with a Bundle that lacks the flag key,
        // getBoolean yields false.
        arguments.run {
            isAddedSuccessfully = this?.getBoolean(IS_ADDED_SUCCESSFULLY)
            patientFirstName = this?.getString(PATIENT_FIRST_NAME)
            patientLastName = this?.getString(PATIENT_LAST_NAME)
            errorCode = this?.getString(ERROR_CODE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleStatusScreen()
    }

    private fun handleStatusScreen() {
        binding.run {
            closeIcon.setOnClickListener { closeScreenWithResult() }
            continueBtn.setOnClickListener { closeScreenWithResult() }

            // Compared with true so a null flag falls into the failure branch instead of throwing.
            if (isAddedSuccessfully == true) {
                statusImage.setImageResource(DrawableResources.patient_addition_success_img)
                title.text = CelloApplication.getString(
                    StringResourceIds.patient_adding_title_success,
                    "$patientFirstName $patientLastName"
                )
                continueBtn.text = CelloApplication.getString(StringResourceIds.intake_registration_invite)
                // Only the success layout shows closeFlow, and its click opens showExplainDialog
                // rather than the invite screen.
                closeFlow.setOnClickListener { showExplainDialog() }
                closeFlow.visibility = View.VISIBLE
            } else {
                closeFlow.visibility = View.GONE
                statusImage.setImageResource(DrawableResources.patient_addition_fail_img)
                title.text = CelloApplication.getString(
                    StringResourceIds.patient_adding_title_fail,
                    "$patientFirstName $patientLastName"
                )
                // An errorCode of "409" logs error_type patient_exists and shows its own body
                // text; any other value, null included, logs general. Both log the raw code, or an
                // empty string when it is null.
                if (errorCode == "409") {
                    analyticsService.screen("error_patient_registration", mutableMapOf("error_type" to "patient_exists",
                        "clinicUuid" to viewModel.clinicUuid,
                        "organization" to ClinicianUtil.organization,
                        "error_code" to (errorCode ?: "")))
                    body.text = CelloApplication.getString(StringResourceIds.intake_error_409)
                } else {
                    analyticsService.screen("error_patient_registration", mutableMapOf("error_type" to "general",
                        "clinicUuid" to viewModel.clinicUuid,
                        "organization" to ClinicianUtil.organization,
                        "error_code" to (errorCode ?: "")))
                    body.text = CelloApplication.getString(StringResourceIds.intake_error_general)
                }
                // On failure the continue button reads try again, yet closeScreenWithResult only
                // dismisses this dialog.
                continueBtn.text = CelloApplication.getString(StringResourceIds.try_again)
            }
            // Set after both branches, so in either layout tapping the body calls
            // IntercomUtils.launchIntercom with this fragment's name.
            body.setOnClickListener { IntercomUtils.launchIntercom("CreatingPatientResultFragment") }
            ViewUtil.show(statusLayout)
        }
    }

    private fun showExplainDialog(){
        val inflater = LayoutInflater.from(requireActivity())
        val view: View = inflater.inflate(LayoutIds.send_invite_after_intake, null)
        val builder1 = AlertDialog.Builder(requireActivity())
            .setView(view)
            .create()
        builder1.setCancelable(true)
        view.findViewById<TextView>(ViewIds.okInviteLater)
            .setOnClickListener {
                startActivity(
                    ClinicianPatientActivity.buildIntent(
                        requireActivity(),
                        viewModel.patientUUID,
                        viewModel.clinicUuid,
                        patientFirstName ?: "",
                        patientLastName ?: "",
                        true
                    )
                )
                // Dismissed before the activity finishes so the alert's window is not left
                // attached to a finishing activity.
                builder1.dismiss()
                requireActivity().finish()
            }
        builder1.show()
    }
}
