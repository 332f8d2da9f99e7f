/*
 * Redeems an invitation code for a patient account, and picks one of three paths when the screen
 * is created. A registered user whose stored phone and patient UUID both differ from the intent's
 * sees an already-signed-in panel. A registered user with either value matching is finished at
 * once with RESULT_OK. Anyone else goes through redemption: the screen watches the registration
 * view model's results and asks it to register with the code from the intent. Loading shows the
 * progress bar, success returns RESULT_OK, and errors fill the error layout through handleError;
 * getIntentForDeepLink writes the extras these checks read.
 */
package com.lorvorix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvorix.CelloApplication
import com.lorvorix.account.registration.RegistrationViewModel
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.DrawableResources
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.InvitationSignInBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvitationSignInActivity : Hilt_InvitationSignInActivity() {
    lateinit var binding: InvitationSignInBinding
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var analyticsService: AnalyticsService
    private val viewModel: RegistrationViewModel by viewModels()

    /**
     * Hides the already-signed-in panel and the progress bar and shows the error layout. It then
     * reports an "error_dialogue" screen whose error code is the message (an empty string when
     * null) and whose organization is the persisted name (empty by default).
     */
    private fun handleError(msg: String?) {
        binding.alreadyLogin.alreadyLoginLayout.visibility = View.GONE
        binding.progressbar.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        val mixpanelErrorMap = mutableMapOf(
            "error_type" to "invite_patient_flow",
            "error_code" to (msg ?: ""),
            "organization" to Persistence.loadString(
                "CelloConfig-CelloContext-ORGANIZATION_NAME",
                ""
            )
        )
        this.analyticsService.screen("error_dialogue", mixpanelErrorMap)
        // The message "409" gets the invitation-404 texts and image. Any other value, null
        // included, gets the general texts, with the subtitle formatted from the message or
        // cleared when the message is null.
        when (msg) {
            "409" -> {
                binding.title.text =
                    CelloApplication.getString(StringResourceIds.invitation_404_error_title)
                binding.subTitle.text =
                    CelloApplication.getString(StringResourceIds.invitation_404_error_sub_title)
                binding.image.setImageResource(DrawableResources.analysisfailed1)
            }
            else -> {
                binding.title.text =
                    CelloApplication.getString(StringResourceIds.invitation_general_error_title)
                binding.subTitle.text =
                    if (msg != null) CelloApplication.getString(
                        StringResourceIds.invitation_general_error_sub_title,
                        msg
                    ) else null
                binding.image.setImageResource(DrawableResources.patient_addition_fail_img)
            }
        }
    }

    /**
     * True only when the intent carries the UUID extra and the repository's stored UUID is
     * non-null and equal to it; a missing value on either side gives false.
     */
    private fun isSamePatientUUID(): Boolean {
        val patientUUIDFromIntentData = intent.getStringExtra("PATIENT_UUID_FOR_INTENT")
        if (patientUUIDFromIntentData != null) {
            val patientUUIDFromRepository = AuthRepository.getPatientUUID()
            return if (patientUUIDFromRepository != null) patientUUIDFromRepository == patientUUIDFromIntentData else false
        }
        return false
    }

    /**
     * Same rule as isSamePatientUUID, comparing the "invitation_phone" extra with the repository's
     * verified phone by exact string equality, so the same number written in another format counts
     * as a mismatch.
     */
    private fun isSamePhoneNumber(): Boolean {
        val phoneNumberFromIntentData = intent.getStringExtra("invitation_phone")
        if (phoneNumberFromIntentData != null) {
            val phoneNumberFromRepository = AuthRepository.getPatientVerifiedPhone()
            return if (phoneNumberFromRepository != null) phoneNumberFromRepository == phoneNumberFromIntentData else false
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.invitation_signin_activity)//inflate UI
        // The binding's root replaces the layout set just above, so its views are the ones wired
        // in the rest of this method.
        binding = InvitationSignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MixpanelUtils.trackScreen(MIXPANEL)
        // Example: a registered user, an extra phone that differs and no UUID extra make both
        // helpers false, so this branch runs. If either helper matches, the next branch closes
        // with RESULT_OK; unregistered users always fall through to redeeming the code.
        if (AuthRepository.isRegistered() && !isSamePhoneNumber() && !isSamePatientUUID()) {
            CelloLog.e(TAG, "onCreate - already login")
            binding.alreadyLogin.alreadyLoginLayout.visibility = View.VISIBLE
            binding.progressbar.visibility = View.GONE
            binding.errorLayout.visibility = View.GONE
            // Back and submit both close with RESULT_OK and an empty intent; the log-out button
            // only posts a home event and leaves this screen open.
            binding.alreadyLogin.backBtn.setOnClickListener {
                setResult(RESULT_OK, Intent()); finish()
            }
            binding.alreadyLogin.submitBtn.setOnClickListener {
                setResult(RESULT_OK, Intent()); finish()
            }
            binding.alreadyLogin.logOutBtn.setOnClickListener {
                HomeDataEventProvider.postSingleEvent(
                    HomeDataEventProvider.HomeEvent(109)
                )
            }
        } else if (AuthRepository.isRegistered() && (isSamePhoneNumber() || isSamePatientUUID())) {
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            // The observer is attached before registerByInvitation is called below.
            // getContentIfNotHandled yields null for an event already consumed, and that case is
            // ignored.
            viewModel.res.observe(this) {
                when (val res: ResponseResource<*>? = it.getContentIfNotHandled()) {
                    null -> {
                    }
                    else -> {
                        when (res.status) {
                            Status.LOADING -> {
                                binding.alreadyLogin.alreadyLoginLayout.visibility = View.GONE
                                binding.progressbar.visibility = View.VISIBLE
                                binding.errorLayout.visibility = View.GONE
                            }
                            Status.SUCCESS -> {
                                setResult(RESULT_OK, Intent());
                                finish()
                            }
                            Status.ERROR -> {
                                handleError(res.message)
                            }
                        }
                    }
                }
            }
            binding.contact.setOnClickListener {
                IntercomUtils.launchIntercom("InvitationSignInActivity")
            }
            binding.closeError.setOnClickListener {
                finish()
            }
            // Without the code extra no request is sent, and the general error is shown with its
            // subtitle cleared.
            val invitationCodeExtra = intent.getStringExtra(INVITATION_CODE)
            if (invitationCodeExtra != null) {
                CelloLog.i(
                    TAG, "onCreate - init with invitation code" +
                            " - code=" + invitationCodeExtra
                )
                viewModel.registerByInvitation(invitationCodeExtra)
            } else {
                CelloLog.e(TAG, "onCreate - no code supplied in intent")
                handleError(null)
            }
        }
    }

    companion object {
        val TAG: String = InvitationSignInActivity::class.java.simpleName
        val MIXPANEL = "invitation_signin"
        const val INVITATION_CODE = "invitation_code"
        const val INVITATION_PHONE = "invitation_phone"
        /**
         * Builds the intent that onCreate reads: the code goes under INVITATION_CODE, the phone
         * under the key isSamePhoneNumber reads, and the UUID under the key isSamePatientUUID
         * reads. A null phone or UUID makes that check false.
         */
        fun getIntentForDeepLink(
            context: Context,
            code: String,
            phone: String?,
            patientUUID: String?
        ): Intent {
            val intent: Intent = Intent(context, InvitationSignInActivity::class.java)
                .putExtra(INVITATION_CODE, code)
            intent.putExtra(INVITATION_PHONE, phone)
            intent.putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
            return intent
        }
    }
}
