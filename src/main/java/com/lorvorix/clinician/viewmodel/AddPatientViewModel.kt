/*
 * Creates a new patient through the repository and exposes the request's progress as LiveData that
 * a screen observes. The clinic UUID is read once from the saved state at construction.
 * patientUUID is assigned before success is posted, so an observer that sees success can read it,
 * while reading it earlier throws.
 */
package com.lorvorix.clinician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data2.entities.AddPatientRequestResponse
import com.lorvorix.data2.entities.NewPatientRequestBody
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.retrofit.ResponseResource
import kotlinx.coroutines.launch

class AddPatientViewModel(
    private val clinicianRepository: ClinicianRepository,
    savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        val TAG: String = AddPatientViewModel::class.java.simpleName
    }

    lateinit var patientUUID : String
        private set
    private val _createPatientRes = MutableLiveData<ResponseResource<AddPatientRequestResponse>>()
    val createPatientRes: LiveData<ResponseResource<AddPatientRequestResponse>> get() = _createPatientRes

    /**
     * Falls back to an empty string when the saved state has no CLINIC_UUID_FOR_INTENT entry.
     */
    val clinicUuid: String = savedStateHandle.get<String>("CLINIC_UUID_FOR_INTENT") ?: ""

   fun createPatient(requestBody: NewPatientRequestBody) {
        viewModelScope.launch {
            // Loading is posted first, so observers can show progress while the call suspends.
            _createPatientRes.postValue(ResponseResource.loading(null))
            val response = clinicianRepository.createPatient(requestBody)
            if (response.isSuccessful) {
                response.body()?.uuid?.let{
                    patientUUID = it
                    _createPatientRes.postValue(ResponseResource.success(response.body()))
                }
            } else {
                // On failure the HTTP status code, as text, becomes the error message, and
                // patientUUID stays unset.
                _createPatientRes.postValue(ResponseResource.error(response.code().toString(), null))
            }
        }
    }
}
