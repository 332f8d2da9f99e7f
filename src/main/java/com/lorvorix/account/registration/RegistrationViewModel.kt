/*
 * Drives the registration and sign-in screens. Each public action launches a coroutine in
 * viewModelScope, calls AuthRepository and reports the outcome through LiveData. Most actions post
 * a loading state first, then either success or an error whose message is the HTTP status code as
 * text. The four register methods share one result stream and run the post-login refresh before
 * posting success. Observers therefore see success only after config, profile, analytics and app
 * sign-in have been updated. Password-reset requests use no LiveData: they show a Toast and
 * dismiss the dialog they were given.
 */
package com.lorvorix.account.registration

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.CelloApplication
import com.lorvorix.account.registration.fragment.ForgetPasswordDialogFragment
import com.lorvorix.data.ValidatePhoneRequest
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Event
import com.ralvino.android.StringResourceIds
import kotlinx.coroutines.launch

class RegistrationViewModel constructor(
    private val authRepository: AuthRepository,
    private val configRepository: ConfigRepository,
    private val profileRepository: ProfileRepository,
    private val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * Shared by all four register methods, so observers see the state of whichever call posted
     * last; each value is wrapped in Event.
     */
    private val _res = MutableLiveData<Event<ResponseResource<Any>>>()
    private val _codeRes = MutableLiveData<ResponseResource<Any>>()
    private val _validatePhoneRes = MutableLiveData<ResponseResource<Any>>()
    private val _updateManualInviteCode = MutableLiveData<Boolean>()

    val codeRes: LiveData<ResponseResource<Any>>
        get() = _codeRes
    val res: LiveData<Event<ResponseResource<Any>>>
        get() = _res

    val updateManualInviteCode: LiveData<Boolean>
        get() = _updateManualInviteCode

    val validatePhoneRes: LiveData<ResponseResource<Any>>
        get() = _validatePhoneRes

    companion object {
        const val MIXPANEL = "registration"
        private const val TAG = "RegistrationViewModel"
    }

    /**
     * Runs in sequence: config, then profile, then the analytics user, then the SDK, chat and
     * calls. Each step starts only after the previous suspend call returns.
     */
    private suspend fun onSuccessLogin() {
        CelloLog.i(TAG, "onSuccessLogin - refresh config and profile")
        configRepository.refresh()
        profileRepository.refresh()
        analyticsService.updateUser()
        CelloApplication.instance.onPatientSignedIn()
    }

    fun askingForCode(phoneNumber: String) {
        viewModelScope.launch {
            // postValue hands the value to the main thread. If loading and the result are both
            // posted before that thread runs, observers may see only the result.
            _codeRes.postValue(ResponseResource.loading(null))
            val codeRes = authRepository.askingForCode(phoneNumber)
            if (codeRes.isSuccessful)
                // Success carries the phone number passed in, not the response body, so observers
                // get back the number the code was sent to.
                _codeRes.postValue(ResponseResource.success(phoneNumber))
            else _codeRes.postValue(
                ResponseResource.error(
                    msg = codeRes.code().toString(),
                    data = null
                )
            )
        }
    }

    fun forgetPassword(email: String, dialogFragment: ForgetPasswordDialogFragment) {
        viewModelScope.launch {
            val forgetPasswordRes = authRepository.forgetPassword(email)
            if (forgetPasswordRes.isSuccessful)
                Toast.makeText(
                    CelloApplication.instance,
                    CelloApplication.getString(StringResourceIds.forgot_password),
                    Toast.LENGTH_LONG
                ).show()
            else Toast.makeText(
                CelloApplication.instance,
                CelloApplication.getString(StringResourceIds.something_wrong),
                Toast.LENGTH_LONG
            ).show()
            // Runs after the Toast on both success and failure, so the dialog always closes once
            // the request returns.
            dialogFragment.dismiss()
        }
    }

    // Verification is required only when both the server config and the remote config ask for it.
    val isPhoneVerificationRequired: Boolean
        get() = configRepository.verifyPhone.forcePhoneVerification && CelloApplication.instance.remoteConfig.forcePhoneVerificationEnabled()


    /**
     * On success it shows the same forgot_password text as forgetPassword; only the repository
     * call differs.
     */
    fun oneTimePassword(email: String, dialogFragment: ForgetPasswordDialogFragment) {
        viewModelScope.launch {
            val oneTimePasswordRes = authRepository.oneTimePassword(email)
            if (oneTimePasswordRes.isSuccessful)
                Toast.makeText(
                    CelloApplication.instance,
                    CelloApplication.getString(StringResourceIds.forgot_password),
                    Toast.LENGTH_LONG
                ).show()
            else Toast.makeText(
                CelloApplication.instance,
                CelloApplication.getString(StringResourceIds.something_wrong),
                Toast.LENGTH_LONG
            ).show()
            dialogFragment.dismiss()
        }
    }

    fun registerByEmailAndPassword(email: String, password: String, isSignUp: Boolean) {
        viewModelScope.launch {
            _res.postValue(Event(ResponseResource.loading(null)))
            val registerRes = authRepository.registerByEmailAndPassword(email, password, isSignUp)
            // isSuccessful is true only for status 200 to 299. For example, a 401 posts error
            // "401" and returns before onSuccessLogin runs.
            if (!registerRes.isSuccessful) {
                _res.postValue(Event(ResponseResource.error(registerRes.code().toString(), null)))
                return@launch
            }
            // Runs before the success post. Nothing here catches exceptions, so if one of its
            // calls throws, the success result is never posted.
            onSuccessLogin()
            // body() is passed through as it is and may be null on a success with an empty body.
            _res.postValue(Event(ResponseResource.success(registerRes.body())))
        }
    }

    /**
     * Same flow as registerByEmailAndPassword, keyed on the Google ID token.
     */
    fun registerByGoogle(idToken: String) {
        viewModelScope.launch {
            _res.postValue(Event(ResponseResource.loading(null)))
            val registerRes = authRepository.registerByGoogle(idToken)
            if (!registerRes.isSuccessful) {
                _res.postValue(Event(ResponseResource.error(registerRes.code().toString(), null)))
                return@launch
            }
            onSuccessLogin()
            _res.postValue(Event(ResponseResource.success(registerRes.body())))
        }
    }

    /**
     * Same flow as the other register methods, with the invitation code as the only credential.
     */
    fun registerByInvitation(code: String) {
        viewModelScope.launch {
            _res.postValue(Event(ResponseResource.loading(null)))
            val registerRes = authRepository.registerByInvitation(code)
            if (!registerRes.isSuccessful) {
                _res.postValue(Event(ResponseResource.error(registerRes.code().toString(), null)))
                return@launch
            }
            onSuccessLogin()
            _res.postValue(Event(ResponseResource.success(registerRes.body())))
        }
    }

    /**
     * Takes the number together with the code sent by askingForCode and signs in through the same
     * success path.
     */
    fun registerByPhone(phoneNumber: String, code: String) {
        viewModelScope.launch {
            _res.postValue(Event(ResponseResource.loading(null)))
            val registerRes = authRepository.registerByPhone(phoneNumber, code)
            if (!registerRes.isSuccessful) {
                _res.postValue(Event(ResponseResource.error(registerRes.code().toString(), null)))
                return@launch
            }
            onSuccessLogin()
            _res.postValue(Event(ResponseResource.success(registerRes.body())))
        }
    }

    fun updateManualInviteState(state: Boolean) {
        // Uses postValue, so it may be called from any thread; the last state stays held for
        // observers that attach later.
        _updateManualInviteCode.postValue(state)
    }

    fun validatePhoneNumber(phoneNumber: String, code: String) {
        viewModelScope.launch {
            _validatePhoneRes.postValue(ResponseResource.loading(null))
            val body = ValidatePhoneRequest(phoneNumber, code)
            // Only the status is used. Success posts true and the response body is not read.
            val validatePhoneRes = authRepository.validatePhoneNumber(body)
            if (validatePhoneRes.isSuccessful)
                _validatePhoneRes.postValue(ResponseResource.success(true))
            else _validatePhoneRes.postValue(
                ResponseResource.error(
                    msg = validatePhoneRes.code().toString(),
                    data = null
                )
            )
        }
    }

}
