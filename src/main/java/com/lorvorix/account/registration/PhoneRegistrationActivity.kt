/*
 * Runs a phone sign-up in two screens, a phone-entry view and a code-entry view, and swaps between
 * them by toggling the visibility of the two bound layouts. When the entered number is valid, the
 * send button asks the view model for a code. A successful codeRes then starts SMS user consent,
 * shows the code view and starts a 60-second resend countdown. Once the code field holds four
 * characters, typed or filled from the consented SMS, it calls registerByPhone with the number
 * stored at send time, and a successful res sets RESULT_OK and finishes. Email and Google sign-up
 * are alternatives launched from the phone view, and the SMS receiver registered on code success
 * is unregistered in onPause.
 */
package com.lorvorix.account.registration

import android.annotation.SuppressLint
import android.app.Activity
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
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.lorvorix.CelloApplication
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.EmailValidatorUtil
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.PhoneVerificationUtil
import com.lorvorix.utils.PopUpUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status as GmsStatus
import com.ralvino.android.R
import com.ralvino.android.databinding.ActivityPhoneRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class PhoneRegistrationActivity : Hilt_PhoneRegistrationActivity() {

    /**
     * Activity-scoped view model whose res and codeRes streams drive all loading, success and
     * error UI in observationInit.
     */
    private val viewModel : RegistrationViewModel by viewModels()
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    lateinit var binding: ActivityPhoneRegistrationBinding
    /**
     * Assigned only in startResendCodeTimer; the back handlers cancel it only while the code view
     * is visible, which showCodeView reaches after starting a timer.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * First is the dial prefix with its plus sign, used to build phoneNumber; second is the region
     * code used for validation. Defaults to +1 and US until the picker changes.
     */
    private var countryCodeAndName = Pair("+1", "US")
    /**
     * Fixed when a code is requested and reused for registerByPhone and the masked subtitle, so
     * editing the input afterwards has no effect until the next send.
     */
    private var phoneNumber = ""

    /**
     * Consent result: on RESULT_OK the SMS text is read and the extracted code written into the
     * field, which fires the code watcher and so triggers registration when it has four
     * characters. A denied or cancelled prompt leaves the field untouched.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val message = result.data!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            PhoneVerificationUtil.getOtpFromMessage(message)?.let {
                binding.codeView.otpTextField.setText(it)
            }
        }
    }

    /**
     * SUCCESS carries a consent intent that must be launched to show the user the prompt; TIMEOUT
     * means no SMS arrived in the retriever's wait window. Any other status code is ignored.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // The safe cast yields null when the status is missing or of another type, so the
                // when below matches nothing.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? GmsStatus

                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent: Intent? = extras!!.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            if (consentIntent != null){
                                startForResult.launch(consentIntent)
                            } else {
                                CelloLog.w("VerifyPhoneActivity", "consentIntent is null")
                            }
                        } catch (e: ActivityNotFoundException) {
                            CelloLog.e(TAG, "error - SMS Retriever")
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        showTimeoutDialog()
                    }
                }
            }
        }
    }

    private val startGoogleRegistration =
        RegistrationUtil.provideGoogleIntent(this, ::onGoogleTokenReceived)
    /**
     * Created as a property, since result launchers must be registered before the activity is
     * started.
     */
    private val startEmailRegistration =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEmailRegistrationResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MixpanelUtils.trackScreen("PhoneRegistrationActivity")

        binding = ActivityPhoneRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        phoneViewListenersInit()
        codeViewListenersInit()
        observationInit()
        hitRegisterOnFill()
    }

    /**
     * Only RESULT_OK is forwarded; any other result leaves the user on the phone view.
     */
    private fun onEmailRegistrationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK)
        {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The Google ID token is handed to the view model; its outcome is observed like phone
     * registration.
     */
    private fun onGoogleTokenReceived(token: String) {
        viewModel.registerByGoogle(token)
    }

    /**
     * From the code view, back returns to phone entry and cancels the countdown so its onFinish
     * cannot later toggle the resend button; otherwise back behaves normally.
     */
    override fun onBackPressed() {
        if (binding.codeView.root.visibility == View.VISIBLE){
            countDownTimer.cancel()
            showPhoneView()
        } else {
            super.onBackPressed()
        }
    }

    private fun phoneViewListenersInit() = binding.phoneView.run {
        backBtn.setOnClickListener { finish() }
        // sent btn will be enable only when phone number is valid
        phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {}

            // Revalidated on every keystroke against the current region, so a number valid for one
            // country can disable the button after a country change.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                sendBtn.isEnabled =
                    PhoneVerificationUtil.phoneNumberValidation(binding.phoneView.phoneInput.text.toString(),
                        countryCodeAndName.second, this@PhoneRegistrationActivity)
            }
        })

        val codePicker = this.codePicker
        codePicker.setOnCountryChangeListener {
            // Stores the picker's dial code with plus and its region code, then revalidates the
            // current input for the new region.
            countryCodeAndName = Pair(codePicker.selectedCountryCodeWithPlus, codePicker.selectedCountryNameCode)
            sendBtn.isEnabled =
                PhoneVerificationUtil.phoneNumberValidation(binding.phoneView.phoneInput.text.toString(),
                    countryCodeAndName.second, this@PhoneRegistrationActivity)
        }

        sendBtn.setOnClickListener { requestVerificationCode() }
        signInWithEmail.setOnClickListener { continueWithEmailClicked() }
        continueWithGoogle.setOnClickListener { continueWithGoogleClicked() }

        RegistrationUtil.initURLPrivacy(policiesText)
    }

    private fun codeViewListenersInit() = binding.codeView.run {
        // Resend both requests a new code and restarts the countdown that hides this button.
        resendBtn.setOnClickListener {
            requestVerificationCode()
            startResendCodeTimer()
        }
        phoneBack.setOnClickListener {
            countDownTimer.cancel()
            showPhoneView()
        }
    }

    private fun observationInit() {
        // res content is read through getContentIfNotHandled, while codeRes below delivers the
        // resource directly.
        viewModel.res.observe(this@PhoneRegistrationActivity) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        MixpanelUtils.mixpanelTrack("login with phone number success")
                        binding.progressBar.visibility = View.GONE
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    // The error message carries a status code string that codeViewErrorHandler
                    // maps to inline or popup feedback.
                    Status.ERROR -> {
                        MixpanelUtils.mixpanelTrack("login with phone number failed",
                            JSONObject().put("error", resource.message.toString()))
                        binding.progressBar.visibility = View.GONE
                        codeViewErrorHandler(resource.message)
                    }
                }
            }
        }

        viewModel.codeRes.observe(this@PhoneRegistrationActivity) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // The send button is re-enabled on both success and error so another attempt
                    // is possible.
                    binding.phoneView.sendBtn.isEnabled = true
                    // Consent listening starts before the code view appears so the SMS broadcast
                    // can be handled while the user is on that view.
                    startSmartUserConsent()
                    showCodeView()
                }
                Status.ERROR -> {
                    MixpanelUtils.mixpanelTrack("phone number one time password api failed",
                        JSONObject().put("error", resource.message.toString()))
                    binding.progressBar.visibility = View.GONE
                    binding.phoneView.sendBtn.isEnabled = true
                    phoneViewErrorHandler(resource.message)
                }
            }
        }
    }

    private fun requestVerificationCode(){
        // The prefix and raw input are joined without separators, for example "+1" and "5550100"
        // give "+15550100".
        phoneNumber = countryCodeAndName.first + binding.phoneView.phoneInput.text
        if (phoneNumber.isNotEmpty()) {
            viewModel.askingForCode(phoneNumber)
        } else {
            binding.phoneView.sendBtn.isEnabled = true
            binding.progressBar.visibility = View.GONE
            Toast.makeText(
                CelloApplication.getInstance(),
                CelloApplication.getString(R.string.invalid_number),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun hitRegisterOnFill(){
        binding.codeView.otpTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Triggers only at exactly four characters; pasting five does nothing, and
                // deleting a digit then retyping sends a new request each time.
                if (charSequence.length == CODE_DIGITS) {
                    binding.codeView.errorText.visibility = View.INVISIBLE
                    viewModel.registerByPhone(phoneNumber, charSequence.toString())
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun continueWithGoogleClicked(){
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startGoogleRegistration.launch(signInIntent)
    }

    private fun continueWithEmailClicked(){
        val intent = Intent(this@PhoneRegistrationActivity, RegistrationActivity::class.java)
        startEmailRegistration.launch(intent)
    }

    private fun showPhoneView(){
        binding.codeView.root.visibility = View.GONE
        binding.phoneView.root.visibility = View.VISIBLE
    }

    private fun showCodeView() {
        binding.phoneView.root.visibility = View.GONE
        // Clearing focus from the phone field lets the code field take focus below.
        binding.phoneView.phoneInput.clearFocus()

        binding.codeView.subtitle.text =
            CelloApplication.getString(
                R.string.we_have_send_sms,
                EmailValidatorUtil.hidePhoneNumber(phoneNumber),
            )
        binding.codeView.errorText.visibility = View.INVISIBLE

        // The field is cleared on every entry so a previous code does not linger; clearing to
        // length zero does not trigger the watcher.
        binding.codeView.otpTextField.apply {
            requestFocus()
            text?.clear()
        }

        // start resend code timer
        startResendCodeTimer()

        binding.codeView.root.visibility = View.VISIBLE
    }

    /**
     * Only the string "400" maps to the invalid-number text; null or any other message gets the
     * generic text, since a nullable equals returns false for null.
     */
    private fun phoneViewErrorHandler(message: String?) {
        val errorMessage = when {
            message.equals("400") -> CelloApplication.getString(R.string.invalid_phone_number)
            else -> CelloApplication.getString(R.string.something_wrong)
        }

        PopUpUtil.showPopUpDialog(this, errorMessage)
    }

    /**
     * "400" shows inline error text under the code field, "404" a popup that the phone is wrong,
     * and anything else, including null, a generic popup.
     */
    private fun codeViewErrorHandler(message: String?) {
        when {
            message.equals("400") -> binding.codeView.errorText.visibility = View.VISIBLE
            message.equals("404") -> PopUpUtil.showPopUpDialog(this, CelloApplication.getString(R.string.registration_phone_wrong))
            else -> PopUpUtil.showPopUpDialog(this, CelloApplication.getString(R.string.something_wrong))
        }
    }

    private fun startResendCodeTimer(){
        binding.codeView.resendBtn.visibility = View.GONE
        binding.codeView.counterView.visibility = View.VISIBLE

        // Each call builds a new timer and replaces the reference, so only the latest can be
        // cancelled. onTick gets the remaining milliseconds, and integer division truncates, so
        // 59400 ms shows "59s".
        countDownTimer = object : CountDownTimer(COUNT_TIME, COUNT_INTERVAL) {
            override fun onFinish() {
                binding.codeView.counterView.visibility = View.GONE
                binding.codeView.resendBtn.visibility = View.VISIBLE
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(leftTimeInMilliseconds: Long) {
                val seconds = leftTimeInMilliseconds / 1000
                binding.codeView.counterText.text = "${seconds}s"
            }
        }.start()
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun startSmartUserConsent() {
        // A null sender means consent is requested for a one-time-code SMS from any number.
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        client.startSmsUserConsent(/*senderPhoneNumber=*/null)
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // From API 33 the overload with an explicit exported flag is used; older versions use the
        // four-argument form. SEND_PERMISSION limits the broadcasts to senders holding that
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Unregistering a receiver that was never registered or was already removed throws
     * IllegalArgumentException, for example on a pause before any code was sent; it is caught and
     * logged.
     */
    override fun onPause() {
        try {
            unregisterReceiver(smsVerificationReceiver)
        } catch (e: IllegalArgumentException){
            CelloLog.e(TAG, "smsVerificationReceiver is already unregistered")
        }
        super.onPause()
    }

    /**
     * Start-over requests a new code and shows the sent toast right away, before the view model
     * reports any result; cancel just closes the dialog.
     */
    fun showTimeoutDialog(){
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.timeout_popup, null)
        val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        view.findViewById<Button>(R.id.cancelBtn).setOnClickListener { alertDialog.dismiss() }
        view.findViewById<Button>(R.id.startOverBtn).setOnClickListener {
            requestVerificationCode()
            Toast.makeText(
                CelloApplication.getInstance(),
                CelloApplication.getString(R.string.code_sent),
                Toast.LENGTH_SHORT
            ).show()
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * COUNT_TIME gives a 60-second resend countdown ticking each second; CODE_DIGITS is the code
     * length that triggers registration.
     */
    companion object {
        const val TAG = "PhoneRegistrationActivity"
        const val COUNT_TIME = 60000L
        const val COUNT_INTERVAL = 1000L
        const val CODE_DIGITS = 4
    }
}
