/*
 * Loads the patient's app invitation as soon as the ViewModel is created and exposes the results
 * to the screen through three LiveData streams. Both network calls first post a loading state.
 * They then post success, or an error whose text is either the IOException message or the HTTP
 * status code. The patient, clinic, name and screen arguments are read once from the
 * SavedStateHandle. Absent strings fall back to empty, and only patientUuid is sent to the API.
 * moveToPatientProfile only raises a navigation flag for the observer to act on.
 */
package com.lorvorix.clinician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data2.entities.PatientAppInvitationResponse
import com.lorvorix.data2.entities.SendInviteSmsRequest
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.CelloLog
import kotlinx.coroutines.launch
import java.io.IOException

class InvitePatientAppViewModel(
    private val apiService: APIClinicianService,
    savedStateHandle: SavedStateHandle
): ViewModel(){
    /**
     * The first element is the base64 QR PNG and the second is the invitation code; either may be
     * null even on success, because each is read through a safe call on the body.
     */
    private val _invitationResult = MutableLiveData<ResponseResource<Pair<String?, String?>>>()
    private val _sendInviteSms = MutableLiveData<ResponseResource<Boolean>>()
    private val _moveToPatientProfile = MutableLiveData<Boolean>()

    val invitationResult: LiveData<ResponseResource<Pair<String?, String?>>>
        get() = _invitationResult

    val sendInviteSms: LiveData<ResponseResource<Boolean>>
        get() = _sendInviteSms

    val moveToPatientProfile: LiveData<Boolean>
        get() = _moveToPatientProfile

    val patientUuid: String = savedStateHandle.get<String>("PATIENT_UUID_FOR_INTENT") ?: ""
    val clinicUuid: String = savedStateHandle.get<String>("CLINIC_UUID_FOR_INTENT") ?: ""
    val firstName: String = savedStateHandle.get<String>("FIRST_NAME_FOR_INTENT") ?: ""
    val lastName: String = savedStateHandle.get<String>("LAST_NAME_FOR_INTENT") ?: ""
    val screenName: String = savedStateHandle.get<String>("SCREEN_NAME") ?: "invite_patient_app"
    val fromCreate: Boolean = savedStateHandle.get<Boolean>("FROM_CREATE") ?: false

    companion object {
        val TAG = InvitePatientAppViewModel::class.java.simpleName
    }

    init{
        CelloLog.i(TAG, "init")
        // Running in init means the fetch happens once per ViewModel instance rather than once per
        // view recreation.
        viewModelScope.launch {
            _invitationResult.postValue(ResponseResource.loading(null))
            val response = try {
                apiService.getOrCreatePatientAppInvitation(patientUuid)
            } catch (e: IOException) {
                CelloLog.w(TAG, "network error")
                _invitationResult.postValue(ResponseResource.error(e.message ?: "", null))
                // Ends the coroutine so the response check below never runs against a missing
                // response.
                return@launch
            }
            if(response.isSuccessful && response.body() != null){
                CelloLog.i(TAG, "success")
                _invitationResult.postValue(ResponseResource.success(Pair(response.body()?.qrBase64Png, response.body()?.code)))
            }else{
                CelloLog.w(TAG, "network error")
                // Reached both for non-2xx replies and for 2xx replies with no body, so the error
                // text is just the status, e.g. "404" or "200".
                _invitationResult.postValue(ResponseResource.error(response.code().toString(), null))
            }
        }
    }

    fun moveToPatientProfile() {
        viewModelScope.launch {
            _moveToPatientProfile.postValue(true)
        }
    }

    /**
     * force is passed unchanged inside the request body; on success only true is posted and the
     * response body content is not used.
     */
    fun sendInviteSms(phoneNumber: String, force: Boolean = false){
        viewModelScope.launch {
            _sendInviteSms.postValue(ResponseResource.loading(null))
            val request = SendInviteSmsRequest(phoneNumber, force)
            val response = try {
                apiService.sendInvitationSms(patientUuid, request)
            } catch (e: IOException) {
                CelloLog.w(TAG, "network error")
                _sendInviteSms.postValue(ResponseResource.error(e.message ?: "", null))
                return@launch
            }
            if(response.isSuccessful && response.body() != null){
                CelloLog.i(TAG, "success")
                _sendInviteSms.postValue(ResponseResource.success(true))
            }else{
                CelloLog.w(TAG, "network error")
                _sendInviteSms.postValue(ResponseResource.error(response.code().toString(), null))
            }
        }
    }


}
