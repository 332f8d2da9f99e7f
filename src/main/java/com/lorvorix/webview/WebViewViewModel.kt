/*
 * Fetches a web questionnaire URL from QuestionnaireRepository and exposes the outcome to
 * WebPageActivity as LiveData, moving from a loading state to either success or error.
 */
package com.lorvorix.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.repository.QuestionnaireRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.CelloLog
import kotlinx.coroutines.launch

class WebViewViewModel(private val questionnaireRepository: QuestionnaireRepository) : ViewModel() {

    private val _url = MutableLiveData<ResponseResource<String>>()
    val url: LiveData<ResponseResource<String>> get() = _url

    /**
     * Each call posts loading first. It then posts success with the response url, or, when the
     * repository returns null, an error with the message "Network Error" and no data. postValue
     * delivers these values to observers on the main thread.
     */
    fun getUrl(activityName: String, clinicUUID: String, patientUUID: String) {
        viewModelScope.launch {
            // Update LiveData for loading status
            CelloLog.d(TAG, "getSimplifiedHistoryData - success")
            _url.postValue(ResponseResource.loading(null))
            val response = questionnaireRepository.getWebQuestionnaireUrl(activityName, clinicUUID, patientUUID)
            response?.let { 
                _url.postValue(ResponseResource.success(it.url))
            } ?: run { 
                CelloLog.w(TAG, "getSimplifiedHistoryData - network error")
                _url.postValue(ResponseResource.error("Network Error", null))
            }
        }
    }
    companion object {
        val TAG: String = WebViewViewModel::class.java.simpleName
    }
}
