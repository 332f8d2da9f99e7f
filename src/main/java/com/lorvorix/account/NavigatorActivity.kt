/*
 * Decides which screen follows app launch or an auth link, and holds no screen content of its own.
 * With no auth intent it shows a splash, waits for the splash view model to settle, pauses, checks
 * a remote version number and then calls routerToFlow. Auth intents (an invitation deep link, a
 * clinician QR code with an OTP, or an /otp callback link) set showRouter to false, which skips
 * that splash path. Child screens are started for results keyed by the request codes, and
 * onActivityResult mostly loops back into routerToFlow, which re-reads the stored state on every
 * call and so may run many times.
 */
package com.lorvorix.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.lorvorix.CelloApplication
import com.lorvorix.GlobalState
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.clinician.viewmodel.ClinicianLoginViewModel
import com.lorvorix.clinician.viewmodel.SplashViewModel
import com.lorvorix.data2.entities.SendbirdAccessTokenResponse
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.main.MainActivity
import com.lorvorix.retrofit.APIService
import com.lorvorix.retrofit.ServerAddress
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.simplifiedApp.SimplifiedActivity
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.InAppUpdateUtils
import com.lorvorix.utils.InputUtil
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.SendbirdUtils
import com.lorvorix.utils.WIPFlag
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvino.android.databinding.NavigationActivityBinding
import com.ralvino.android.AnimationIds
import com.ralvino.android.LayoutIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class NavigatorActivity : Hilt_NavigatorActivity() {

    /**
     * Request codes, intent extra keys and the stored Sendbird token helpers. The helpers read and
     * write Persistence, so their state outlives this activity.
     */
    companion object {
        /**
         * Used as the log tag and as the screen name sent to analytics in onCreate.
         */
        private val TAG = NavigatorActivity::class.java.simpleName
        /**
         * Put on the WelcomingActivity intent when the invitation sign-in screen returns without
         * RESULT_OK.
         */
        const val START_ON_PATIENT_MODE = "start_on_patient_mode"
        /**
         * Despite its name, the value read under this key goes into clinicianUuid and is passed as
         * the first argument of registerByOTP.
         */
        const val ARG_CLINICIAN_EMAIL = "clinician_email"
        const val ARG_OTP = "otp"
        const val INVITATION_CODE = "invitation_code"
        const val INVITATION_PHONE = "invitation_phone"

        /**
         * Each request code below is matched in onActivityResult. WELCOMING_SCREEN and
         * INVITATION_CODE_FINISH also have their own handling when the result is not RESULT_OK.
         */
        const val UPDATE_FIRST_NAME = 102
        const val CLINIC_CODE_FINISH = 103
        const val VERIFY_PHONE_FLOW = 104
        const val INVITATION_CODE_FINISH = 105
        const val WELCOMING_SCREEN = 106

        /**
         * Writes the token and its expiry under the two keys the getters below read. The failure
         * paths in routerToFlow call this with expiresAt = 0L, the same value
         * isSendbirdAccessTokenExpired falls back to when nothing is stored.
         */
        private fun storeSendbirdAccessToken(
            sendbirdAccessTokenResponse: SendbirdAccessTokenResponse
        ) {
            Persistence.storeString(
                "SENDBIRD_ACCESS_TOKEN",
                sendbirdAccessTokenResponse.accessToken
            )
            Persistence.storeLong(
                "SENDBIRD_ACCESS_TOKEN_EXPIRATION",
                sendbirdAccessTokenResponse.expiresAt
            )
        }

        /**
         * Returns null when no token has been stored under this key.
         */
        fun getStoredSendbirdAccessToken(): String? {
            return Persistence.loadString("SENDBIRD_ACCESS_TOKEN", null)
        }

        /**
         * Multiplies the stored expiry by 1000 before DateUtility.isExpired, so the stored value
         * is treated as seconds. For example, a stored 1000 is checked as 1000000 ms. A missing
         * key reads as 0 and is checked as 0 ms.
         */
        fun isSendbirdAccessTokenExpired(): Boolean {
            val sendbirdAccessTokenExpiration = Persistence.loadLong(
                "SENDBIRD_ACCESS_TOKEN_EXPIRATION", 0L
            )
            return DateUtility.isExpired(sendbirdAccessTokenExpiration * 1000)
        }
    }

    /**
     * Used only for the Sendbird token request in routerToFlow.
     */
    @Inject
    lateinit var apiService: APIService
    /**
     * Read for the name and DOB prompt, the phone-verification settings and the accessibility mode
     * that choose the next screen.
     */
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var profileRepository: ProfileRepository
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Emits the settled flow that starts the delayed version check and reports isFirstLaunch,
     * which lengthens that delay. It is also handed to the compose splash view.
     */
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Its res LiveData is observed through observation() before registerByOTP is called.
     */
    private val clinicianLoginViewModel: ClinicianLoginViewModel by viewModels()

    private lateinit var binding: NavigationActivityBinding

    /**
     * Set only when an invitation intent arrives. It is passed to VerifyPhoneActivity after the
     * invitation sign-in or a manual code login, and stays null otherwise.
     */
    private var phoneFromInvitation: String? = null

    /**
     * Starts as true. Auth intents set it to false, which turns off the splash, the delayed
     * version check and the delayed routing after a cancelled welcome screen. Nothing in this
     * class sets it back to true.
     */
    private var showRouter = true
    private var patientUUIDFromInvitation: String? = null
    /**
     * A one-shot flag. It is set after the token request finishes and cleared at the start of the
     * next registered routing pass, so it covers exactly one pass.
     */
    private var sendbirdTokenRequestFinished = false

    /**
     * Kept as a field so a later update event and onDestroy can unregister it.
     */
    private lateinit var updateListener: InstallStateUpdatedListener

    private var updateManager: AppUpdateManager? = null

    /**
     * The isInitialized guard is needed because the listener is only created when an
     * install-follow update event arrives.
     */
    override fun onDestroy() {
        if (::updateListener.isInitialized) updateManager?.unregisterListener(updateListener)
        super.onDestroy()
    }

    /**
     * Runs the network call on the IO dispatcher and parses the response text as an Int. If the
     * number is greater than androidVersion, the mandatory update overlay replaces the splash and
     * routing stops there. Otherwise routing continues. For example, a body of "32600\n" becomes
     * 32600, which is greater than 32522, so the overlay is shown.
     */
    private fun checkMandatoryUpdate() {
        if (!showRouter) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = ServerAddress.of("https://app-updates.example/android_current_version_number")
                val request = Request.Builder().url(url).get().build()
                val androidVersion = 32522
                val response = OkHttpClient().newCall(request).execute()
                // Newlines are removed because toInt rejects them. A missing body gives null, and
                // the !! below then throws; that exception is caught, so routing goes on.
                val updatedVersion = response.body?.byteString()?.utf8()?.replace("\n", "")?.toInt()
                if (androidVersion < updatedVersion!!) {
                    // View changes must happen on the main thread, so each outcome of the IO work
                    // is posted back with runOnUiThread.
                    runOnUiThread {
                        binding.mandatoryUpdateLayout.mandatoryRoot.visibility = View.VISIBLE
                        showSplash(false)
                        binding.mandatoryUpdateLayout.mandatoryRoot.bringToFront()
                        binding.mandatoryUpdateLayout.update.setOnClickListener {
                            InAppUpdateUtils.checkForUpdates(this@NavigatorActivity, 1)
                        }
                    }
                } else {
                    runOnUiThread { routerToFlow() }
                }
            } catch (e: Exception) {
                // Any failure, including a network error, a null body or text that is not a
                // number, ends in normal routing and does not block the user.
                runOnUiThread { routerToFlow() }
            }
        }
    }

    /**
     * Checks three cases in priority order: an invitation code, then clinician extras carrying an
     * OTP, then a data URI whose path is /otp. This runs in onCreate before binding is assigned,
     * so it must not touch views directly. The LiveData observer in observation() only delivers
     * once the activity is started, by which time binding exists.
     */
    private fun handleAuthIntent(intent: Intent){
        //invitation code
        val invitationCode = intent.getStringExtra(INVITATION_CODE)
        if (invitationCode != null) {
            analyticsService.track("navigator patient invitation intent")
            val phone = intent.getStringExtra(INVITATION_PHONE)
            val patientUUID = intent.getStringExtra("PATIENT_UUID_FOR_INTENT")
            // This must be set before onCreate reaches its showRouter check, so that the splash is
            // skipped while InvitationSignInActivity runs.
            this.showRouter = false
            this.phoneFromInvitation = phone
            this.patientUUIDFromInvitation = patientUUID
            startActivityForResult(
                InvitationSignInActivity.getIntentForDeepLink(
                    this,
                    invitationCode,
                    phone,
                    patientUUID
                ), INVITATION_CODE_FINISH
            )
        } else {
            //clinician qr code scanning
            val clinicianUuid = intent.getStringExtra(ARG_CLINICIAN_EMAIL)
            // When the clinician extra is present but the OTP is missing, control falls through to
            // the URI check below.
            if (clinicianUuid != null) {
                analyticsService.track("navigator clinician qr intent")
                val otp = intent.getStringExtra(ARG_OTP)
                if (otp != null) {
                    showRouter = false
                    // The observer is attached before the request starts, so the loading, success
                    // and error states reach this screen.
                    observation()
                    clinicianLoginViewModel.registerByOTP(clinicianUuid, otp)
                    return
                }
            }
            // clinician email login callback
            if (intent.data != null && intent.data!!.path == "/otp") {
                //OTP Handling
                analyticsService.track("navigator clinician login page callback intent")
                // If either query parameter is missing, nothing happens and showRouter keeps its
                // current value.
                val clinician_uuid = intent.data!!.getQueryParameter("uuid")
                val otp = intent.data!!.getQueryParameter("otp")
                if (clinician_uuid != null && otp != null) {
                    showRouter = false
                    observation()
                    clinicianLoginViewModel.registerByOTP(clinician_uuid, otp)
                }
            }
        }
    }
    /**
     * Only an explicit true opens NameActivity. Any other value goes straight to routing.
     */
    private fun navigateInOnBoardingFlow() {
        val navigateToNameScreen = configRepository.needToAskForNameAndDOB== true
        if (navigateToNameScreen) {
            startActivityForResult(Intent(this, NameActivity::class.java), UPDATE_FIRST_NAME)
        } else {
            routerToFlow()
        }
    }

    /**
     * LOADING shows the spinner. SUCCESS hides the keyboard and routes. ERROR shows the error
     * panel with a retry button. A null content value is ignored.
     */
    private fun observation() {
        clinicianLoginViewModel.res.observe(this) { res ->
            val event = res.getContentIfNotHandled()
            if (event != null) {
                if (event.status == Status.LOADING) {
                    binding.progressLogin.visibility = View.VISIBLE
                }
                if (event.status == Status.SUCCESS) {
                    InputUtil.hideKeyboard(this)
                    routerToFlow()
                }
                if (event.status == Status.ERROR) showError()
            }
        }
    }

    /**
     * true shows the container and the compose splash and hides the spinner. false hides the
     * container and shows the spinner, but does not change the compose splash's own visibility.
     */
    private fun showSplash(show: Boolean) {
        CelloLog.whoCalledMe(show)
        if (show) {
            binding.navigationContainer.visibility = View.VISIBLE
            binding.progressLogin.visibility = View.GONE
            binding.composeSplash.visibility = View.VISIBLE
            binding.composeSplash.setComposeSplash(splashViewModel)
        } else {
            binding.navigationContainer.visibility = View.GONE
            binding.progressLogin.visibility = View.VISIBLE
        }
    }

    /**
     * finishAffinity also closes the activities below this one that share its affinity, so going
     * back leaves the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * Order matters here: handleAuthIntent runs first because it decides showRouter, and the
     * in-app update observer is registered before the splash or spinner is chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { handleAuthIntent(it) }
        analyticsService.screen(TAG)
        binding = DataBindingUtil.setContentView(this, LayoutIds.navigation_activity)

        // Records the launch time in milliseconds on every creation, including the one that
        // finishes straight away below.
        Persistence.storeLong(
            "CelloConfig-CelloContext-LAST_APP_LAUNCH_MS",
            System.currentTimeMillis()
        )

        // When the launch only brought an existing task to the front, this new instance finishes
        // without routing, so the task's current screen stays in place.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        // content.data carries a result code paired with the AppUpdateManager that produced it.
        HomeDataEventProvider.inAppUpdateEvent.observe(this@NavigatorActivity) {event ->
            val content = event.contact
            if(content!=null) {
                val resultCode = content.data.first
                val mAppUpdateManager = content.data.second
                // Only result code 124 registers the install listener. It removes itself once the
                // install reports INSTALLED, FAILED or CANCELED, and an earlier one is removed first.
                if (resultCode == InAppUpdateUtils.FOLLOW_UPDATE_INSTALL) {
                    if (::updateListener.isInitialized) updateManager?.unregisterListener(updateListener)
                    updateManager = mAppUpdateManager
                    // Create a listener to track request state updates.
                    // Before starting an update, register a listener for updates.
                    updateListener = InstallStateUpdatedListener { state ->
                        when (state.installStatus()) {
                            InstallStatus.DOWNLOADED -> {
                                if (!isFinishing) {
                                    // The restart dialog is skipped when the activity is already
                                    // finishing.
                                    InAppUpdateUtils.launchRestartDialog(mAppUpdateManager, this)
                                }
                            }
                            InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED -> {
                                mAppUpdateManager.unregisterListener(updateListener)
                            }
                            else -> Unit
                        }
                    }

                    mAppUpdateManager.registerListener(updateListener)
                }
            }
        }

        // The wait is 3500 ms after the splash settles, plus 3000 ms on first launch, for example
        // 6500 ms in total. Each true value collected posts its own delayed check.
        if (showRouter) {
            CelloLog.i("NavigatorActivity", "@@@ onCreate() -- showing splash")
            showSplash(true)

            lifecycleScope.launch {
                splashViewModel.settled.collect { settled ->
                    if (settled) {
                        val delay = 3500
                        Handler(Looper.getMainLooper()).postDelayed({
                            // showRouter is checked again because an intent from onNewIntent may
                            // have started an auth flow during the delay.
                            if (showRouter) checkMandatoryUpdate()
                        }, delay + (if (splashViewModel.isFirstLaunch()) 3000L else 0))
                    }
                }
            }
        } else {
            // Auth flows start with the spinner showing instead of the splash.
            showSplash(false)
        }

    }

    /**
     * setIntent makes later calls to getIntent return this newer intent, and then the same auth
     * handling as in onCreate runs.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        handleAuthIntent(intent)
    }

    /**
     * Chooses the next screen in this order: the welcome screen if not registered; otherwise a
     * Sendbird token refresh if needed; then the clinician main screen; then the phone
     * verification reminder; then the simplified or the main screen. Every branch that leaves this
     * activity calls finish, except the ones started for a result.
     */
    private fun routerToFlow() {
        CelloLog.whoCalledMe("")
        // Routing always hides the mandatory update overlay, including when the retry button leads
        // here.
        binding.mandatoryUpdateLayout.mandatoryRoot.visibility = View.GONE

        if (!AuthRepository.isRegistered()) {
            CelloLog.d(TAG, "pre-login navigate to value-props")

            overridePendingTransition(
                AnimationIds.slide_in_right,
                AnimationIds.slide_out_left
            )
            startActivityForResult(
                Intent(this, WelcomingActivity::class.java),
                WELCOMING_SCREEN
            )
        } else {
            // The flag is copied and then cleared, so only the pass that immediately follows a
            // token request skips the expiry check.
            val tokenRequestFinished = sendbirdTokenRequestFinished
            sendbirdTokenRequestFinished = false
            if (SendbirdUtils.isSendbirdAccessTokenFlagEnabled()) {
                if (isSendbirdAccessTokenExpired() && !tokenRequestFinished) {
                    // This waits for the token request without blocking the main thread. Routing
                    // then runs again and goes on, whether the request worked or not.
                    lifecycleScope.launch {
                        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
                            CelloLog.e(TAG, "@@@SB getSendbirdAccessToken: $throwable")
                        }

                        // A separate scope with SupervisorJob sends any exception from the API
                        // call to exceptionHandler, which logs it without cancelling
                        // lifecycleScope. join then returns even if the job failed.
                        val job = CoroutineScope(SupervisorJob() + exceptionHandler).launch {
                            val apiResponse = apiService.getSendbirdAccessToken()
                            if (apiResponse.isSuccessful) {
                                val sendbirdAccessTokenResponse = apiResponse.body()
                                if (sendbirdAccessTokenResponse != null) {
                                    CelloLog.d(TAG, "@@@SB getSendbirdAccessToken: network success code ${apiResponse.code()}")
                                    storeSendbirdAccessToken(sendbirdAccessTokenResponse)
                                } else {
                                    // A successful response with no body is stored the same way as
                                    // a failed request.
                                    storeSendbirdAccessToken(SendbirdAccessTokenResponse(expiresAt = 0L))
                                }
                            } else {
                                CelloLog.e(TAG, "@@@SB getSendbirdAccessToken: network fails code ${apiResponse.code()}")
                                storeSendbirdAccessToken(SendbirdAccessTokenResponse(expiresAt = 0L))
                            }
                        }

                        job.join()
                        sendbirdTokenRequestFinished = true
                        // The rerun sees the flag set, skips the token check and goes on to the
                        // clinician or patient branch.
                        routerToFlow()
                    }
                    return
                }
            }

            if (AuthRepository.isInClinicianMode()) {
                // During logout with a dialog, routing stops and this activity stays open.
                if (GlobalState.isInLogoutWithDialog()) {
                    return
                }
                CelloLog.d(TAG, "clinician - navigate to clinician main screen")
                startActivity(
                    Intent(
                        this,
                        ClinicianMainActivity::class.java
                    )
                )
                overridePendingTransition(
                    AnimationIds.slide_in_right,
                    AnimationIds.slide_out_left
                )
                finish()
            } else {
                // The reminder is skipped only when the phone is verified or the reminder has been
                // disabled.
                if (configRepository.verifyPhone.isPhoneVerified == true || configRepository.verifyPhone.disableVerificationReminder == true) {
                    // pass
                } else {
                    // A missing stamp reads as 0, and the condition below then opens the
                    // verification screen at once.
                    val startVerificationTime:Long = Persistence.loadLong("VERIFY_PHONE_TIME_STAMP", 0L)
                    val days = DateUtility.getRemainingDays(startVerificationTime)

                    // 7 days are done
                    if (days >= 7 || startVerificationTime == 0L) {
                        // Do we need to show intermediate verify screen
                        // or is the user declined it directly?
                        val needToShowIntermediateVerifyScreen =
                            Persistence.loadBoolean(
                                "USER_SAW_VERIFIED_PHONE", false
                            )
                        // Falls back to an empty string when no verified phone has been stored.
                        val invitedPhoneNumber = Persistence.loadString(
                            "CelloConfig-CelloContext-VERIFIED_PHONE", ""
                        )

                        startActivityForResult(
                            VerifyPhoneActivity.getIntent(
                                this,
                                invitedPhoneNumber,
                                needToShowIntermediateVerifyScreen
                            ), VERIFY_PHONE_FLOW
                        )
                        // Routing stops here. The VERIFY_PHONE_FLOW result re-enters it from
                        // onActivityResult.
                        return
                    }
                }

                // Only an explicit true chooses the simplified screen. Any other value opens
                // MainActivity.
                if (configRepository.ftAccessibilityMode == true) {
                    CelloLog.d(TAG, "simplified - navigate to simplified screen")

                    overridePendingTransition(
                        AnimationIds.slide_in_right,
                        AnimationIds.slide_out_left
                    )
                    startActivity(
                        Intent(
                            this,
                            SimplifiedActivity::class.java
                        )
                    )
                    finish()
                } else {
                    CelloLog.d(TAG, "navigate to main activity")

                    overridePendingTransition(
                        AnimationIds.slide_in_right,
                        AnimationIds.slide_out_left
                    )
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Hides the splash and shows the error panel. The subtitle opens Intercom, and the retry
     * button restores the splash and runs routing again. The listeners are set again on each call.
     */
    private fun showError() {
        binding.error.errorRoot.visibility = View.VISIBLE
        binding.splashLayout.visibility = View.GONE
        binding.error.subTitle.setOnClickListener { v: View? ->
            IntercomUtils.launchIntercom(
                "NavigatorActivity"
            )
        }
        binding.error.tryAgain.setOnClickListener { v: View? ->
            binding.error.errorRoot.visibility = View.GONE
            binding.splashLayout.visibility = View.VISIBLE
            routerToFlow()
        }
    }

    /**
     * Handles three cases: RESULT_OK by request code, the back-from-manual-code-login result, and
     * every other result.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        CelloLog.d(TAG, "@@@ onActivityResult - requestCode=$requestCode - resultCode=$resultCode")

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UPDATE_FIRST_NAME -> {
                    // The flag is cleared before onboarding is re-entered, then
                    // navigateInOnBoardingFlow decides again what comes next.
                    configRepository.setNeedToShowNameAndDobScreen(false);
                    navigateInOnBoardingFlow()
                }
                CLINIC_CODE_FINISH -> routerToFlow()
                VERIFY_PHONE_FLOW -> routerToFlow()
                // Uses the same seven-day rule as routerToFlow, but passes the phone from the
                // invitation instead of the stored verified phone.
                INVITATION_CODE_FINISH -> {
                    binding.navigationContainer.visibility = View.GONE
                    CelloLog.d(TAG, "VerifyPhoneActivity")
                    if (!configRepository.verifyPhone.isPhoneVerified
                        && !configRepository.verifyPhone.disableVerificationReminder){
                        val startVerificationTime:Long = Persistence.loadLong("VERIFY_PHONE_TIME_STAMP", 0L)
                        val days = DateUtility.getRemainingDays(startVerificationTime)
                        // 7 days are done
                        if (days >= 7 || startVerificationTime == 0L) {
                            // Do we need to show intermediate verify screen
                            // or is the user declined it directly?
                            val needToShowIntermediateVerifyScreen =
                                Persistence.loadBoolean(
                                    "USER_SAW_VERIFIED_PHONE", false
                                )
                            startActivityForResult(
                                VerifyPhoneActivity.getIntent(
                                    this, phoneFromInvitation, needToShowIntermediateVerifyScreen
                                ), VERIFY_PHONE_FLOW
                            )
                        } else {
                            routerToFlow()
                        }
                    } else {
                        routerToFlow()
                    }
                }
                // Clinicians route directly. Patients pass through the name and DOB check first.
                WELCOMING_SCREEN -> {
                    // Checking if the user is a clinician.
                    if (AuthRepository.isInClinicianMode()) {
                        routerToFlow()
                    } else {
                        navigateInOnBoardingFlow()
                    }
                }
                else -> routerToFlow()
            }
        } else if (resultCode == WelcomingActivity.BACK_FROM_MANUAL_CODE_LOGIN) {
            // Uses the same seven-day rule, but NavigationLogic.shouldShowVerification decides
            // whether verification applies at all.
            binding.navigationContainer.visibility = View.GONE
            CelloLog.d(TAG, "VerifyPhoneActivity")
            if(NavigationLogic.shouldShowVerification(configRepository.verifyPhone)){
                val startVerificationTime:Long = Persistence.loadLong("VERIFY_PHONE_TIME_STAMP", 0L)
                val days = DateUtility.getRemainingDays(startVerificationTime)
                // 7 days are done
                if (days >= 7 || startVerificationTime == 0L) {
                    //pass
                } else {
                    // When fewer than seven days have passed since the stamp, routing continues
                    // without the verification screen.
                    routerToFlow()
                    return
                }

                // Do we need to show intermediate verify screen
                // or is the user declined it directly?
                val needToShowIntermediateVerifyScreen =
                    Persistence.loadBoolean(
                        "USER_SAW_VERIFIED_PHONE", false
                    )
                startActivityForResult(
                    VerifyPhoneActivity.getIntent(
                        this, phoneFromInvitation, needToShowIntermediateVerifyScreen
                    ), VERIFY_PHONE_FLOW
                )
            }else{
                routerToFlow()
            }
        } else {
            // When verification is forced both by the config and by remote config, posting
            // HomeEvent 109 keeps the user from backing out of verification. Otherwise, routing
            // continues.
            if (requestCode == VERIFY_PHONE_FLOW) {
                // If flow back from phone number verify activity to have force verify enabled
                // for the user and remote config set to enable phone number verification
                // we simply do not allow the user to go back.

                val needToForceVerifyPhone =
                    !configRepository.verifyPhone.isPhoneVerified &&
                            configRepository.verifyPhone.forcePhoneVerification

                if (needToForceVerifyPhone && CelloApplication.getInstance()
                        .getRemoteConfig().forcePhoneVerificationEnabled()) {
                    HomeDataEventProvider.postSingleEvent(
                        HomeDataEventProvider.HomeEvent(109)
                    )
                    return
                } else {
                    routerToFlow()
                }
            } else if (requestCode == INVITATION_CODE_FINISH) {
                // A cancelled invitation sign-in opens the welcome screen flagged to start in
                // patient mode.
                val intent = Intent(this, WelcomingActivity::class.java)
                intent.putExtra(START_ON_PATIENT_MODE, true)
                startActivityForResult(intent, WELCOMING_SCREEN)
            } else if (requestCode == WELCOMING_SCREEN && resultCode == WelcomingActivity.BACK_PRESS_FROM_WELCOME) {
                // This leads to finishAffinity, so backing out of the welcome screen closes the
                // app.
                onBackPressed()
            } else if (requestCode == WELCOMING_SCREEN) {
                // Other welcome-screen results hide the container and route again after 2500 ms,
                // unless an auth intent has cleared showRouter by then.
                binding.navigationContainer.visibility = View.GONE
                Handler(Looper.getMainLooper()).postDelayed({
                    if (showRouter) routerToFlow()
                }, 2500L)
            } else {
                routerToFlow()
            }
        }
    }

    /**
     * Every startActivity call in this class passes through here and logs the target class name to
     * Crashlytics before launching.
     */
    override fun startActivity(intent: Intent) {
        FirebaseCrashlytics.getInstance().log("startActivity called: ${intent.component?.className}")
        if(WIPFlag.FORCE_VERBOSE_DEBUG) {
            CelloLog.whoCalledMe(intent)
        }
        super.startActivity(intent)
    }

    /**
     * The same logging as startActivity, for launches that return a result to onActivityResult.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        FirebaseCrashlytics.getInstance().log("startActivityForResult called: ${intent.component?.className}")
        if(WIPFlag.FORCE_VERBOSE_DEBUG) {
            CelloLog.whoCalledMe(intent)
        }
        super.startActivityForResult(intent, requestCode)
    }
}
