/*
 * Submits the fall-confidence answers and reports the outcome through LiveData. The patient id,
 * clinic id and exclude-RTM flag come from the launching intent's extras via SavedStateHandle. In
 * clinician mode the request is copied with the patient id and sent to the clinician endpoint;
 * otherwise it goes out unchanged.
 */
package com.lorvorix.questionnaires.fallConfidence

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.FallConfidenceRequest
import com.lorvorix.data.repository.QuestionnaireRepository
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.retrofit.ResponseResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FallQuestionnaireViewModel @Inject constructor(
    private val questionnaireRepository: QuestionnaireRepository,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    private val _fallResponse = MutableLiveData<ResponseResource<Any?>>()
    val fallResponse: LiveData<ResponseResource<Any?>>
        get() = _fallResponse

    val patientUUID: String? = savedStateHandle.get("PATIENT_UUID_FOR_INTENT")
    val clinicUUID: String? = savedStateHandle.get("CLINIC_UUID_FOR_INTENT")
    val excludeRTM: Boolean? = savedStateHandle.get("EXCLUDE_RTM_FOR_INTENT ")

    fun postFallConfidenceData(request: FallConfidenceRequest) {
        // Loading is posted before the coroutine starts, so the observer can show the spinner at
        // once.
        _fallResponse.postValue(ResponseResource.loading(null))

        viewModelScope.launch {

            // clinicUUID must be non-null in clinician mode, or the !! below throws.
            val result = if(AuthRepository.isInClinicianMode()) {
                // a clinician submits on behalf of the selected patient
                val clientBody = request.copy(patientUuid = patientUUID)

                questionnaireRepository.postClinicianFallConfidenceRequest(clientBody, clinicUUID!!)
            } else {
                questionnaireRepository.postFallConfidenceRequest(request)
            }

            // A null repository result is reported as a generic "Network Error". Any non-null
            // value, whatever its type, counts as success.
            if (result != null) {
                _fallResponse.postValue(
                    ResponseResource.success(result)
                )
            } else
                _fallResponse.postValue(
                    ResponseResource.error("Network Error", null)
                )
        }
    }


}
