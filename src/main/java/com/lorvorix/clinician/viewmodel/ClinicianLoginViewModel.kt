/*
 * Signs a clinician in by one-time password. registerByOTP posts loading, asks the auth repository
 * to register, and on success awaits a config refresh before posting the login body. Every result
 * is wrapped in an Event on one LiveData. A login that succeeds but whose config refresh fails is
 * posted as an error, so the screen does not move on without config.
 */
package com.lorvorix.clinician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.quaneno.android.uikit.features.carlog.screens.toErrorResource
import com.lorvorix.data2.entities.ClinicianLoginResponse
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Event
import kotlinx.coroutines.launch

class ClinicianLoginViewModel(
    private val authRepository: AuthRepository,
    private val configRepository: ConfigClinicianRepository
    ) : ViewModel() {
    companion object {
        private const val TAG ="ClinicianLoginViewModel"

    }
    private val _res = MutableLiveData<Event<ResponseResource<ClinicianLoginResponse>>>()

    val res: LiveData<Event<ResponseResource<ClinicianLoginResponse>>>
        get() = _res

    /**
     * This runs inside registerByOTP's coroutine. Success is posted only after refresh returns
     * true, and a null body is passed through unchanged.
     */
    private suspend fun onSuccessLogin(body: ClinicianLoginResponse?) {
        CelloLog.i(TAG, "onSuccessLogin - refresh config and profile")
        val success = configRepository.refresh()
        if (success) {
            //If the refresh was successful, allow proceeding to the next step
            _res.postValue(
                Event(
                    ResponseResource.success(body)
                )
            )
        } else {
            _res.postValue(
                Event(
                    ResponseResource.error(
                           "No internet connection, please try again later",
                        null
                    )
                )
            )
        }
    }

    fun registerByOTP(uuid: String, otp: String) {
        viewModelScope.launch {
            _res.postValue(
                Event(ResponseResource.loading(null))
            )
            // The uuid argument is sent as the phone parameter.
            val response = authRepository.registerAsClinicianByOTP(OTP = otp, phone = uuid)
            if (response.isSuccessful) {
                onSuccessLogin(response.body())
            } else {
                // A failed HTTP response is converted by toErrorResource, and the config refresh
                // is skipped.
                _res.postValue(
                    Event(response.toErrorResource<ClinicianLoginResponse>(ResponseResource, null))
                )
            }
        }
    }
}
