/*
 * Collects answers to every AmppoQuestionType and posts them for the patient on finish, then
 * fetches a summary for the returned request uuid; both network steps report through one LiveData
 * that goes loading, then success or error.
 */
package com.lorvorix.questionnaires.ampproQuestionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lorvorix.base.BaseQuestionnaireViewModel
import com.lorvorix.data.repository.QuestionnaireRepository
import com.lorvorix.data2.entities.AmppoQuestionType
import com.lorvorix.data2.entities.AmppoSummary
import com.lorvorix.data2.entities.AmproBodyQuestion
import com.lorvorix.data2.entities.AmproRequestBody
import com.lorvorix.retrofit.ResponseResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AmpproViewModel @Inject constructor(
    val questionnaireRepository: QuestionnaireRepository,
    savedStateHandle: SavedStateHandle
) : BaseQuestionnaireViewModel<AmppoQuestionType>() {

    /**
     * A missing extra becomes an empty string, so a request can still be sent with an empty
     * patient uuid.
     */
    val patientUUID = savedStateHandle.get<String>("PATIENT_UUID_FOR_INTENT") ?: ""
    val clinicUUID = savedStateHandle.get<String>("CLINIC_UUID_FOR_INTENT") ?: ""
    /**
     * The key, trailing space included, matches the one written by buildIntent; when absent this
     * stays null and is passed as is into the request body.
     */
    val excludeRTM = savedStateHandle.get<Boolean>("EXCLUDE_RTM_FOR_INTENT ")

    /**
     * Keyed by Int, so a second answer under the same key replaces the first; the request lists
     * the answers in insertion order.
     */
    val amppoRequestBodyMap: MutableMap<Int, AmproBodyQuestion> = mutableMapOf()

    private val _ampproSummaryResponse = MutableLiveData<ResponseResource<AmppoSummary>>()
    val ampproSummaryResponse: LiveData<ResponseResource<AmppoSummary>>
        get() = _ampproSummaryResponse

    override fun getQuestionList(): MutableList<AmppoQuestionType> = AmppoQuestionType.values().toMutableList()

    /**
     * Started as its own coroutine, so the job returned by postAmppoRequest can complete before
     * the summary arrives.
     */
    private fun getAmproSummary(requestId: String): Job = viewModelScope.launch {
        questionnaireRepository.getAmppoSummary(requestId)?.let {
            _ampproSummaryResponse.postValue(ResponseResource.success(it))
        } ?: kotlin.run {
            _ampproSummaryResponse.postValue(ResponseResource.error("Network Error", null))

        }
    }

    fun postAmppoRequest(): Job = viewModelScope.launch {
        _ampproSummaryResponse.postValue(ResponseResource.loading(null))
        // A null result posts error and fetches no summary; a non-null one hands its uuid to
        // getAmproSummary, which posts the final success or error.
        questionnaireRepository.postAmppoRequest(patientUUID, AmproRequestBody(amppoRequestBodyMap.values.toList(), excludeRTM))?.let {
            getAmproSummary(it.uuid)
        } ?: kotlin.run {
            _ampproSummaryResponse.postValue(ResponseResource.error("Network Error", null))
        }
    }
}
