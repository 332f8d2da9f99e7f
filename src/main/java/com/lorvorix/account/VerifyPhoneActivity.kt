/*
 * Runs a phone-number verification flow in three stages: a welcome screen or a reminder bottom
 * sheet, then phone entry, then code entry. A requested code goes through
 * RegistrationViewModel.askingForCode, and a successful codeRes both starts the SMS User Consent
 * listener and shows the code view. An approved SMS is parsed into the code field, and a
 * full-length code triggers validatePhoneNumber, whose success finishes the activity with
 * RESULT_OK. The phoneNumber and countryCodeAndName fields are shared across these steps, and
 * every cancel path sets RESULT_CANCELED before finishing.
 */
package com.lorvorix.account

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.lorvorix.CelloApplication
import com.lorvorix.account.registration.RegistrationViewModel
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.EmailValidatorUtil
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.PhoneVerificationUtil
import com.lorvorix.utils.ViewUtil.hide
import com.lorvorix.utils.ViewUtil.show
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.ralvino.android.R
import com.ralvino.android.databinding.PhoneVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorvorix.retrofit.Status as ResponseStatus

/**
 * Hilt-injected screen that also acts as the listener for the reminder bottom sheet's
 * continue-or-cancel choice.
 */
@AndroidEntryPoint
class VerifyPhoneActivity : Hilt_VerifyPhoneActivity(), VerifyPhoneBottomSheetFragment.ContinueToVerifyFromReminder {

    companion object {
        const val TAG = "VerifyPhoneActivity"
        const val USER_SAW = "user_saw"
        const val PHONE_NUMBER = "phone_number"
        /**
         * With a 1000 ms tick this gives a roughly one-minute resend countdown shown in whole
         * seconds.
         */
        const val COUNT_TIME = 60000L
        const val COUNT_INTERVAL = 1000L
        /**
         * The code field starts validation only when its length is exactly this value, so shorter
         * or longer input never reaches the view model.
         */
        const val CODE_DIGITS = 4

        /**
         * A null phone is allowed; getStringExtra then returns null in onCreate and phoneNumber
         * stays empty, which makes the user type a number.
         */
        fun getIntent(context: Context, phone: String?, userSaw: Boolean): Intent {
            return Intent(context, VerifyPhoneActivity::class.java).apply {
                putExtra(PHONE_NUMBER, phone)
                putExtra(USER_SAW, userSaw)
            }
        }
    }

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var analyticsService: AnalyticsService

    lateinit var binding: PhoneVerificationBinding
    private var countDownTimer: CountDownTimer? = null
    private var userSaw = false
    private val viewModel: RegistrationViewModel by viewModels()
    /**
     * The first element is the dial prefix used to build the full number, and the second is the
     * region code passed to number validation; both stay "+1"/"US" until the picker changes.
     */
    private var countryCodeAndName: Pair<String, String> = Pair("+1", "US")
    /**
     * An empty value, or the literal "None" checked in showPhoneView, counts as no known number;
     * requestVerificationCode may overwrite it from the input.
     */
    private var phoneNumber: String = ""

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED; results go to onConsentResult.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onConsentResult(result) }

    /**
     * Acts only on SMS_RETRIEVED_ACTION; SUCCESS launches the consent prompt, TIMEOUT offers a
     * restart, and any other or missing status is ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsCreateStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                when (smsCreateStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // A null consent intent is only logged, and a missing handler activity
                            // is caught and logged, so neither case crashes the flow.
                            consentIntent?.let { startForResult.launch(it) }
                                ?: CelloLog.w(TAG, "consentIntent is null")
                        } catch (e: ActivityNotFoundException) {
                            CelloLog.e(TAG, "error - SMS Retriever")
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> showTimeoutDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MixpanelUtils.trackScreen(TAG)
        binding = PhoneVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both values are written on every launch of this screen, not only on first display.
        Persistence.storeBoolean("USER_SAW_VERIFIED_PHONE", true)

        intent.getStringExtra(PHONE_NUMBER)?.let { phoneNumber = it }
        userSaw = intent.getBooleanExtra(USER_SAW, false)

        Persistence.storeLong("VERIFY_PHONE_TIME_STAMP", System.currentTimeMillis())

        // A first-time user gets the welcome screen; otherwise the welcome layout is hidden and
        // the bottom sheet asks whether to continue, answering through
        // continueToVerifyFromReminder.
        if (!userSaw) {
            initWelcomeScreen()
        } else {
            binding.validatePhoneWelcome.welcomeLayout.visibility = View.GONE
            NavigationUtil.showDialogFragment(
                VerifyPhoneBottomSheetFragment.newInstance().apply {
                    setContinueToVerifyFromReminderListener(this@VerifyPhoneActivity)
                },
                "VerifyPhoneBottomSheetFragment",
                supportFragmentManager
            )
        }

        // The listeners and observers are attached on both branches, because either branch can
        // later lead to the phone and code views.
        phoneViewListenersInit()
        codeViewListenersInit()
        observationInit()
        hitRegisterOnFill()
    }

    private fun phoneViewListenersInit() {
        binding.phoneView.apply {
            closeBtn.setOnClickListener {
                showDisableProcessDialog()
            }

            phoneInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // Validity depends on both the typed text and the selected region, so the
                    // button is recomputed on every keystroke.
                    validateBtn.isEnabled = PhoneVerificationUtil.phoneNumberValidation(
                        binding.phoneView.phoneInput.text.toString(),
                        countryCodeAndName.second, this@VerifyPhoneActivity
                    )
                }
            })

            codePicker.setOnCountryChangeListener {
                // Changing the country alters the region rule, so the current input is revalidated
                // here as well as on text changes.
                countryCodeAndName =
                    Pair(codePicker.selectedCountryCodeWithPlus, codePicker.selectedCountryNameCode)
                validateBtn.isEnabled = PhoneVerificationUtil.phoneNumberValidation(
                    binding.phoneView.phoneInput.text.toString(),
                    countryCodeAndName.second, this@VerifyPhoneActivity
                )
            }

            validateBtn.setOnClickListener {
                requestVerificationCode()
            }
        }
    }

    private fun requestVerificationCode() {
        // The number is built from the input when none is known or the input field is shown. A
        // number passed in the intent is kept while only its masked form is shown.
        if (phoneNumber.isEmpty() || binding.phoneView.fullPhoneNumberLayout.visibility == View.VISIBLE)
            // Example: prefix "+1" and input "5551234567" give "+15551234567"; the input is
            // appended as typed.
            phoneNumber = countryCodeAndName.first + binding.phoneView.phoneInput.text

        // The else branch restores the button, hides the spinner and shows an invalid-number toast
        // instead of calling the view model.
        if (phoneNumber.isNotEmpty()) viewModel.askingForCode(phoneNumber)
        else {
            binding.phoneView.validateBtn.isEnabled = true
            binding.progressBar.visibility = View.GONE
            Toast.makeText(CelloApplication.instance, CelloApplication.getString(R.string.invalid_number), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun codeViewListenersInit() {
        binding.codeView.apply {
            // Resend re-requests a code through the same path as the first request and hides the
            // button until the countdown ends.
            resendBtn.setOnClickListener {
                requestVerificationCode()
                startResendCodeTimer()
            }

            closeCode.setOnClickListener {
                showDisableProcessDialog()
            }
        }
    }

    private fun hitRegisterOnFill() {
        binding.codeView.otpTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // This also fires when onConsentResult writes the code with setText, so an
                // approved SMS validates without user input; the error text is hidden before each
                // attempt.
                if (charSequence.length == CODE_DIGITS) {
                    binding.codeView.errorText.visibility = View.INVISIBLE
                    viewModel.validatePhoneNumber(
                        phoneNumber,
                        charSequence.toString()
                    )
                }
            }
        })
    }

    /**
     * super is not called, so back never closes the screen directly; the user must confirm in the
     * logout dialog.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        showAreYouSureDialogWithLogoutAnyway()
    }

    /**
     * Shared confirmation dialog: continue only dismisses, the cancel button dismisses and then
     * runs onCancelClick, and the close icon sets RESULT_CANCELED without finishing.
     */
    private fun showCancelValidationDialog(cancelButtonText: String, onCancelClick: () -> Unit) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.disable_verify_flow, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.setCancelable(true)

        val continueVerify = dialogView.findViewById<TextView>(R.id.continueVerify)
        val cancelVerify = dialogView.findViewById<TextView>(R.id.cancelVerify)
        val closeButton = dialogView.findViewById<ImageView>(R.id.close_button)
        cancelVerify.text = cancelButtonText

        continueVerify.setOnClickListener { dialog.dismiss() }
        cancelVerify.setOnClickListener {
            dialog.dismiss()
            onCancelClick()
        }
        closeButton.setOnClickListener {
            setResult(RESULT_CANCELED)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Used where verification is mandatory: after confirming, the result is set and the activity
     * finished before optOut(1) is called.
     */
    private fun showAreYouSureDialogWithLogoutAnyway() {
        showCancelValidationDialog(CelloApplication.getString(R.string.logout_anyway)) {
            setResult(RESULT_CANCELED)
            finish()
            optOut(1)
        }
    }

    /**
     * Used where the flow may be abandoned; confirming only cancels and closes the screen.
     */
    private fun showDisableProcessDialog() {
        showCancelValidationDialog(CelloApplication.getString(R.string.cancel)) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Error dialog shared by failed code requests and failed validations; every control dismisses
     * it, and the subtitle opens Intercom first.
     */
    private fun phoneViewErrorHandler() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.verify_flow_error, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        dialog.setCancelable(true)
        val tryAgain = dialogView.findViewById<TextView>(R.id.tryAgain)
        val subTitle = dialogView.findViewById<TextView>(R.id.cd_sub_title)
        val closeError = dialogView.findViewById<ImageView>(R.id.closeError)

        subTitle.setOnClickListener {
            IntercomUtils.launchIntercom(TAG)
            dialog.dismiss()
        }
        tryAgain.setOnClickListener {
            dialog.dismiss()
        }
        closeError.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Offered when the SMS listener reports TIMEOUT; the code-sent toast appears right after the
     * request is issued, before any response.
     */
    fun showTimeoutDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.timeout_popup, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()

        val cancelBtn = dialogView.findViewById<Button>(R.id.cancelBtn)
        val startOverBtn = dialogView.findViewById<Button>(R.id.startOverBtn)

        cancelBtn.setOnClickListener { dialog.dismiss() }

        startOverBtn.setOnClickListener {
            requestVerificationCode()
            Toast.makeText(CelloApplication.instance, CelloApplication.getString(R.string.code_sent), Toast.LENGTH_SHORT)
                .show()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sets up the first-time welcome screen; its buttons depend on whether the phone is already
     * verified and on whether verification is required.
     */
    private fun initWelcomeScreen() {
        binding.validatePhoneWelcome.apply {
            welcomeLayout.show()
            val welcomePhone = configRepository.verifyPhone
            val resultIntent = Intent()

            // To check if there is any logo for the org
            val organizationName = configRepository.organization?.name ?: ""
            // The logo is hidden only when the load callback reports false; an empty URL skips
            // loading and leaves the icon as laid out.
            val orgLogoUrl = configRepository.getOrganizationLogoUrl(organizationName)
            if (orgLogoUrl.isNotEmpty()) {
                GlideUtils.loadImageWithUrl(iconOfOrg, orgLogoUrl) { loaded ->
                    if (loaded == false) iconOfOrg.hide()
                }
            }

            // An already verified phone needs no code, so continue finishes with RESULT_OK and an
            // empty result intent.
            if (welcomePhone.isPhoneVerified) {
                skip.hide()
                continueVerify.text = CelloApplication.getString(R.string.continue_text)
                continueVerify.setOnClickListener {
                    analyticsService.click("validate_number", TAG)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }

            } else {
                subTitle.text = CelloApplication.getString(R.string.patient_invite_welcome)
                // Skip is offered only when verification is not required.
                skip.visibility = if (viewModel.isPhoneVerificationRequired) View.GONE else View.VISIBLE

                continueVerify.setOnClickListener { showPhoneView() }

                skip.setOnClickListener { showDisableProcessDialog() }
            }

            // Closing follows the same rule: a required verification asks to log out, an optional
            // one only asks to cancel.
            closeButton.setOnClickListener {
                if (viewModel.isPhoneVerificationRequired) {
                    showAreYouSureDialogWithLogoutAnyway()
                } else {
                    showDisableProcessDialog()
                }
            }
        }
    }

    /**
     * Hides the other stages and shows phone entry; a known number appears masked with a change
     * option, otherwise the full input is shown.
     */
    private fun showPhoneView() {
        binding.codeView.root.visibility = View.GONE
        binding.phoneView.phoneViewLayout.visibility = View.VISIBLE
        binding.validatePhoneWelcome.welcomeLayout.visibility = View.GONE
        if (phoneNumber.isNotEmpty() && phoneNumber != "None") {
            binding.phoneView.fullPhoneNumberLayout.visibility = View.GONE
            binding.phoneView.changeNumber.visibility = View.VISIBLE
            binding.phoneView.subTitle.visibility = View.VISIBLE
            // A known number needs no typing, so the button is enabled without running validation.
            binding.phoneView.validateBtn.isEnabled = true
            // Showing the input here makes requestVerificationCode build the number from the input
            // instead of keeping the passed one.
            binding.phoneView.changeNumber.setOnClickListener {
                binding.phoneView.fullPhoneNumberLayout.visibility = View.VISIBLE
                binding.phoneView.changeNumber.visibility = View.GONE
                binding.phoneView.subTitle.visibility = View.GONE
            }
            binding.phoneView.subTitle.text = EmailValidatorUtil.hidePhoneNumber(phoneNumber)
        } else {
            binding.phoneView.fullPhoneNumberLayout.visibility = View.VISIBLE
            binding.phoneView.changeNumber.visibility = View.GONE
            binding.phoneView.subTitle.visibility = View.GONE
        }
    }

    /**
     * The receiver is registered only after a code request succeeds, so a pause before that throws
     * IllegalArgumentException, which is caught and logged.
     */
    override fun onPause() {
        try {
            unregisterReceiver(smsVerificationReceiver)
        } catch (e: IllegalArgumentException) {
            CelloLog.e(TAG, "smsVerificationReceiver is already unregistered")
        }
        super.onPause()
    }

    private fun observationInit() {
        // Validation result: success ends the flow with RESULT_OK and an error shows the error
        // dialog, leaving the code view in place for another try.
        viewModel.validatePhoneRes.observe(this) {

            when (it.status) {
                ResponseStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                ResponseStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    setResult(RESULT_OK)
                    finish()
                }
                ResponseStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    phoneViewErrorHandler()
                }
            }
        }

        // Code request result: the validate button is re-enabled on success and on error, so the
        // user can request again.
        viewModel.codeRes.observe(this) {
            when (it.status) {
                ResponseStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                ResponseStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.phoneView.validateBtn.isEnabled = true
                    // The consent listener starts before the code view appears so an incoming SMS
                    // is not missed.
                    startSmartUserConsent()
                    showCodeView()
                }
                ResponseStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.phoneView.validateBtn.isEnabled = true
                    phoneViewErrorHandler()
                }
            }
        }
    }

    private fun showCodeView() {
        binding.phoneView.phoneViewLayout.visibility = View.GONE
        binding.validatePhoneWelcome.welcomeLayout.visibility = View.GONE

        // The code field is cleared so a previous code cannot trigger validation; an empty field
        // never reaches the four-digit length.
        binding.phoneView.phoneInput.clearFocus()
        binding.codeView.subtitle.text =
            CelloApplication.getString(R.string.we_have_send_sms, EmailValidatorUtil.hidePhoneNumber(phoneNumber))
        binding.codeView.errorText.visibility = View.INVISIBLE

        binding.codeView.otpTextField.apply {
            requestFocus()
            text?.clear()
        }
        startResendCodeTimer()
        binding.codeView.root.visibility = View.VISIBLE
    }

    private fun startResendCodeTimer() {
        binding.codeView.apply {
            resendBtn.visibility = View.GONE
            counterView.visibility = View.VISIBLE
        }
        // Each call creates and starts a new timer stored in countDownTimer; onFinish swaps the
        // counter back for the resend button.
        countDownTimer = object : CountDownTimer(COUNT_TIME, COUNT_INTERVAL) {
            override fun onFinish() {
                binding.codeView.apply {
                    counterView.visibility = View.GONE
                    resendBtn.visibility = View.VISIBLE
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 42500 ms remaining divided by 1000 gives "42s".
                binding.codeView.counterText.text = "${millisUntilFinished / COUNT_INTERVAL}s"
            }
        }.start()
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(this)
        // A null sender lets the consent API accept a one-time code from any sender.
        client.startSmsUserConsent(null)

        var intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasts sent by Google Play services (holding SEND_PERMISSION) are accepted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above requires an explicit export flag; the broadcast comes from another
            // app, so the receiver is exported.
            registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Only an approved prompt with data is used: the message is parsed, and a found code is
     * written into the field, which triggers validation through the watcher in hitRegisterOnFill.
     */
    private fun onConsentResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                val otp = PhoneVerificationUtil.getOtpFromMessage(message)
                otp?.let { binding.codeView.otpTextField.setText(it) }
            }
        } else {
            result.resultCode
        }
    }

    /**
     * Called from the reminder bottom sheet: true logs the click and opens phone entry, false
     * cancels and closes the screen.
     */
    override fun continueToVerifyFromReminder(continueToVerify: Boolean) {
        if (continueToVerify) {
            analyticsService.click("validate_number", TAG)
            showPhoneView()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
