/*
 * Runs the screen where a clinician invites a patient to install the app, by SMS to a phone number
 * or through QR and code bottom sheets. onCreate wires three view-model LiveData streams: the
 * invitation result enables the QR and code buttons, the SMS result swaps the form for a success
 * panel or opens an error dialog, and the profile signal opens the patient screen. The number is
 * built from the picker's country code plus the typed digits and kept in phoneNumber, so resend,
 * force-send and retry calls reuse it. A one-minute timer gates resending after each send.
 */
package com.lorvorix.clinician

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.lorvorix.clinician.viewmodel.InvitePatientAppViewModel
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.EmailValidatorUtil
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.PhoneVerificationUtil
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.ActivityInvitePatientAppBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvitePatientAppActivity : Hilt_InvitePatientAppActivity() {
    private val viewModel: InvitePatientAppViewModel by viewModels()
    lateinit var binding: ActivityInvitePatientAppBinding
    /**
     * Country calling code and region code, used until the picker reports a change; the first is
     * prefixed to the number and the second drives validation.
     */
    private var countryCodeAndName = Pair("+1", "US")
    /**
     * Set only when Send is tapped, so the dialogs and resend button always act on the last number
     * submitted, not on whatever is currently typed.
     */
    private var phoneNumber: String = ""
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var analyticsService: AnalyticsService

    companion object {
        val TAG: String = InvitePatientAppActivity::class.java.simpleName
        const val MIXPANEL = "invite_patient_app"

        /**
         * Packs the patient and clinic identifiers, names, screen name and fromCreate flag under
         * these string keys; whatever reads the extras must use identical keys.
         */
        fun buildIntent(
            context: Context,
            patientUUID: String,
            clinicUUID: String,
            firstName: String,
            lastName: String,
            screenName: String,
            fromCreate: Boolean
        ): Intent {
            return Intent(context, InvitePatientAppActivity::class.java)
                .apply {
                    putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
                    putExtra("CLINIC_UUID_FOR_INTENT", clinicUUID)
                    putExtra("FIRST_NAME_FOR_INTENT", firstName)
                    putExtra("LAST_NAME_FOR_INTENT", lastName)
                    putExtra("SCREEN_NAME", screenName)
                    putExtra("FROM_CREATE", fromCreate)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvitePatientAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Logs the screen view once per creation, tagged with the view model's patient and clinic
        // identifiers.
        analyticsService.screen(MIXPANEL, mutableMapOf("patient_uuid" to viewModel.patientUuid, "clinic_uuid" to viewModel.clinicUuid))

        binding.closeBtn.setOnClickListener { finish() }


        binding.titleText.setText(
            CelloApplication.getString(
                StringResourceIds.invite_patient_to_download_the_app,
                "${viewModel.firstName} ${viewModel.lastName}"
            )
        )


        // Loading shows the spinner; success expects a Pair whose first item feeds the QR sheet
        // and second the code sheet. A null data returns early, and a null item leaves its button
        // with no listener, so tapping it does nothing.
        viewModel.invitationResult.observe(this) {
            when (it.status) {
                Status.LOADING -> ViewUtil.show(binding.loadingBar)
                Status.SUCCESS -> {
                    ViewUtil.hide(binding.loadingBar)
                    val pair = it.data as Pair<String?, String?>? ?: return@observe

                    // The listener is set only once a value arrives, so the QR sheet always gets
                    // the latest payload from the last successful result.
                    pair.first?.let { desegno ->
                        binding.scanQR.setOnClickListener {
                            analyticsService.click("scan_qr", viewModel.screenName, mutableMapOf("clinicUuid" to viewModel.clinicUuid, "organization" to Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", "")))
                            val inviteFragment = InviteByQRBottomSheetFragment.newInstance(desegno)
                            NavigationUtil.showDialogFragment(inviteFragment, "InviteByQRBottomSheetFragment", supportFragmentManager)
                        }
                    }

                    pair.second?.let { code ->
                        binding.useValidationCode.setOnClickListener {
                            val inviteFragment =
                                InviteByCodeBottomSheetFragment.newInstance(code)
                            NavigationUtil.showDialogFragment(inviteFragment, "InviteByCodeBottomSheetFragment", supportFragmentManager)
                        }
                    }
                }

                Status.ERROR -> {
                    ViewUtil.hide(binding.loadingBar)
                    Toast.makeText(this, "Please try again later..", Toast.LENGTH_LONG).show()
                }
            }
        }

        // Both success and error re-enable Send, undoing the disable applied on tap so the
        // clinician can submit again.
        viewModel.sendInviteSms.observe(this) {
            when (it.status) {
                Status.LOADING -> ViewUtil.show(binding.loadingBar)
                Status.SUCCESS -> {
                    binding.sendInvite.isEnabled = true
                    ViewUtil.hide(binding.loadingBar)
                    handleSmsSend()
                }

                Status.ERROR -> {
                    binding.sendInvite.isEnabled = true
                    ViewUtil.hide(binding.loadingBar)
                    handleError(it.message)
                }
            }
        }
        // Reached from Done when fromCreate is set; finish() drops this screen so Back from the
        // patient profile does not return to the invite form.
        viewModel.moveToPatientProfile.observe(this){
            startActivity(
                ClinicianPatientActivity.buildIntent(
                    this,
                    viewModel.patientUuid,
                    viewModel.clinicUuid,
                    viewModel.firstName,
                    viewModel.lastName,
                    true
                )
            )
            finish()
        }

        binding.sendInvite.setOnClickListener {
            analyticsService.click("send_invite_patient", viewModel.screenName, mutableMapOf("clinicUuid" to viewModel.clinicUuid, "organization" to Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", "")))
            // For example, a "+1" prefix and typed "5551234567" give "+15551234567".
            phoneNumber =
                "${countryCodeAndName.first}${binding.phoneInput.text}"
            if (phoneNumber.isNotEmpty()) {
                // Disabled to block repeat taps while the request is in flight; the SMS observer
                // turns it back on.
                binding.sendInvite.isEnabled = false
                viewModel.sendInviteSms(phoneNumber)
            }
        }

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Revalidates on every keystroke against the current region code, so Send is enabled
            // only for a number the region accepts.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.sendInvite.isEnabled =
                    PhoneVerificationUtil.phoneNumberValidation(
                        binding.phoneInput.text.toString(),
                        countryCodeAndName.second,
                        this@InvitePatientAppActivity
                    )
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        val countryCodePicker = binding.codePicker
        // Validity depends on the region, so a country change updates the pair and rechecks the
        // already-typed digits.
        countryCodePicker.setOnCountryChangeListener {
            countryCodeAndName = Pair(
                countryCodePicker.selectedCountryCodeWithPlus,
                countryCodePicker.selectedCountryNameCode
            )
            binding.sendInvite.isEnabled =
                PhoneVerificationUtil.phoneNumberValidation(
                    binding.phoneInput.text.toString(),
                    countryCodeAndName.second,
                    this
                )
        }
        binding.inviteSuccess.contactSupport.setOnClickListener {
            IntercomUtils.launchIntercom("inviteSuccess")
        }
    }

    /**
     * Hides the form, shows the success panel with a masked number, and starts the resend
     * cooldown. A successful resend reaches this method again, restarting the timer and rebinding
     * the listeners.
     */
    private fun handleSmsSend() {
        binding.inviteSuccess.inviteSuccess.visibility = View.VISIBLE
        binding.inviteLayout.visibility = View.GONE
        startResendCodeTimer()
        binding.inviteSuccess.inviteSuccessSubTitle.text = CelloApplication.getString(
            StringResourceIds.sms_invite_send_sub_title,
            EmailValidatorUtil.hidePhoneNumber(phoneNumber)
        )

        // Restarts the cooldown before sending so the button is disabled at once, not only after
        // the request finishes.
        binding.inviteSuccess.resendCode.setOnClickListener {
            startResendCodeTimer()
            viewModel.sendInviteSms(phoneNumber, true)
        }

        binding.inviteSuccess.done.setOnClickListener {
            // A patient created in this flow goes to the profile through the moveToPatientProfile
            // observer; otherwise the screen just closes.
            if (viewModel.fromCreate) viewModel.moveToPatientProfile() else finish()
        }
    }

    private fun handleError(message: String?) {

        // A null message is logged as an empty error code.
        val parm = mutableMapOf<String, Any>(
            "error_type" to "invite_patient_flow",
            "error_code" to (message ?: ""),
            "clinicUuid" to viewModel.clinicUuid,
            "organization" to Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", "")
        )
        analyticsService.screen("error_dialogue", parm)
        // The "409" message gets a dedicated dialog that can resend with the true flag; any other
        // message, including null, gets the general error dialog.
        when (message) {
            "409" -> show409Dialog()
            else -> showErrorDialog()
        }
    }

    /**
     * Continue resends with the true flag to the stored number and closes the dialog; Cancel only
     * closes it.
     */
    private fun show409Dialog() {
        val view = LayoutInflater.from(this).inflate(LayoutIds.force_send_invite, null)
        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()

        alertDialog.setCancelable(true)
        val forceSend = view.findViewById<TextView>(ViewIds.continueForceSend)
        val tvCancel = view.findViewById<TextView>(ViewIds.cancel)
        forceSend.setOnClickListener {
            viewModel.sendInviteSms(phoneNumber, true)
            alertDialog.dismiss()
        }
        tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Try again resends with the false flag to the stored number; the view found by cd_sub_title
     * opens Intercom support, tagged with this class name.
     */
    private fun showErrorDialog() {
        val view = LayoutInflater.from(this).inflate(LayoutIds.invite_general_error, null)
        val alertDialog: AlertDialog = AlertDialog.Builder(this@InvitePatientAppActivity)
            .setView(view)
            .create()
        alertDialog.setCancelable(true)
        val tryAgain = view.findViewById<TextView>(ViewIds.tryAgain)
        val contactSupport = view.findViewById<TextView>(ViewIds.cd_sub_title)
        contactSupport.setOnClickListener {
            IntercomUtils.launchIntercom(TAG)
            alertDialog.dismiss()
        }
        tryAgain.setOnClickListener {
            viewModel.sendInviteSms(phoneNumber, false)
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    /**
     * Dims the resend button to 0.38 alpha and disables it, shows the counter, then restores it
     * when the countdown finishes.
     */
    private fun startResendCodeTimer() {
        binding.inviteSuccess.resendCode.alpha = 0.38f
        binding.inviteSuccess.resendCode.isEnabled = false
        binding.inviteSuccess.counterText.visibility = View.VISIBLE
        // One minute countdown, ticking every second
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 45500 ms remaining shows "45s".
                binding.inviteSuccess.counterText.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.inviteSuccess.counterText.visibility = View.GONE
                binding.inviteSuccess.resendCode.alpha = 1.0f
                binding.inviteSuccess.resendCode.isEnabled = true
            }
        }.start()
    }

}
