/*
 * Keeps LiveData holders for questionnaire, journey questionnaire, single item, update and VAS
 * results, and sends answers to the repository with a PUT keyed by id. putQuestionnaireByUUID is a
 * suspend function, so it has to be called from a coroutine. It logs an analytics event for
 * success or failure and gives the response body or null straight back to the caller.
 */
package com.lorvorix.journey.questionnaire

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvorix.CelloApplication
import com.lorvorix.data.QuestionnaireItem
import com.lorvorix.data.QuestionnaireRequestForPut
import com.lorvorix.data.entities.JourneyQuestionnaireApi
import com.lorvorix.data.entities.JourneyVasApi
import com.lorvorix.data.repository.QuestionnaireRepository
import db.AppLog
import db.Analytics
import logging.DebugLog
import ra.Resource

class QuestionnaireViewModel(val repository: QuestionnaireRepository) :
    ViewModel() {

    val questionnaireItemsResult: MutableLiveData<Resource<List<QuestionnaireItem>>> =
        MutableLiveData()

    val journeyQuestionnairesResult: MutableLiveData<Resource<List<JourneyQuestionnaireApi>>> =
        MutableLiveData()

    val questionnaireItemResult =MutableLiveData<Resource<QuestionnaireItem>>()
    val questionnaireUpdateResult = MutableLiveData<Resource<QuestionnaireItem>>()

    val journeyVasResult = MutableLiveData<Resource<List<JourneyVasApi>>>()

    /**
     * No try or catch is used, so any exception thrown by the repository call goes straight to the
     * caller; only an unsuccessful response is handled here.
     */
    suspend fun putQuestionnaireByUUID(questions: QuestionnaireRequestForPut, id: String): QuestionnaireItem? {
        var questionnaireItem: QuestionnaireItem? = null
        val response = repository.putQuestionnaireByUUID(questions,id)
        if (response.isSuccessful) {
            Analytics.logEvent(CelloApplication.appContext(), "onboarding question submitted");
            DebugLog.log(TAG, "putQuestionnaireByUUID - success")
            questionnaireItem = response.body()
        } else {
            // raw().code is the HTTP status of the underlying response, for example 500 for a
            // server error. It is only logged and is not returned.
            val code = response.raw().code
            AppLog.error(TAG, "putQuestionnaireByUUID - network fail - code=" + code);
            Analytics.logEvent(CelloApplication.appContext(), "onboarding question Server upload error");

        }

        // Null means either a failed response or a successful one with no body, so callers cannot
        // tell these apart from the return value alone.
        return questionnaireItem
    }

    companion object {
        const val TAG = "QuestionnaireViewModel"
    }
}
