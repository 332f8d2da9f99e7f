/*
 * Collects questionnaire answers into a single PainFunctionRequest and submits it through
 * QuestionnaireRepository, reporting progress on painFunctionResponse. setFieldValue maps one of
 * the companion's key strings to the matching request field. postFallConfidenceData posts loading,
 * then posts success with the repository result or an error when the result is null. The request
 * object lives as long as the view model, so answers set earlier remain until they are submitted.
 */
package com.lorvorix.questionnaires.painQuestinnaire

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.PainAnswerObj
import com.lorvorix.data.PainFunctionRequest
import com.lorvorix.data.repository.QuestionnaireRepository
import com.lorvorix.retrofit.ResponseResource
import kotlinx.coroutines.launch

class PainQuestionnaireViewModel @ViewModelInject constructor(
        private val questionnaireRepository: QuestionnaireRepository,
        @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * These keys are the only ids that setFieldValue writes; each names one request field.
         */
        const val emotionalWellbeing = "emotionalWellbeing"
        const val getUpFromSittingDifficulty = "getUpFromSittingDifficulty"
        const val painInterfering = "painInterfering"
        const val shoppingDifficulty = "shoppingDifficulty"
        const val socialActivityInterfering = "socialActivityInterfering"
        const val functionLimit="functionLimit"
    }


    /**
     * One mutable request is shared by every setFieldValue call and is sent as it stands,
     * including fields that were never set.
     */
    private val answerObj = PainFunctionRequest()

    private val _painFunctionResponse = MutableLiveData<ResponseResource<Any?>>()
    /**
     * Exposes a read-only view, so only this class can publish states.
     */
    val painFunctionResponse = _painFunctionResponse as LiveData<ResponseResource<Any?>>

    fun postFallConfidenceData() {
        // postValue lets the states be published from any thread; the loading state shows the
        // activity's progress bar.
        _painFunctionResponse.postValue(ResponseResource.loading(null))
        viewModelScope.launch {
            val responseResource = questionnaireRepository.postPainFunctionRequest(answerObj)

            // A null repository result is the only error case and is reported as "Network Error".
            if (responseResource != null) {
                _painFunctionResponse.postValue(ResponseResource.success(responseResource))
            } else {
                _painFunctionResponse.postValue(ResponseResource.error("Network Error", null))
            }

        }
    }

    fun setFieldValue(id: String, newValue: PainAnswerObj?) {
        // An unknown id changes nothing, and a null newValue clears that answer.
        when (id) {
            emotionalWellbeing -> answerObj.emotionalWellbeing = newValue
            getUpFromSittingDifficulty -> answerObj.getUpFromSittingDifficulty = newValue
            painInterfering -> answerObj.painInterfering = newValue
            shoppingDifficulty -> answerObj.shoppingDifficulty = newValue
            socialActivityInterfering -> answerObj.socialActivityInterfering = newValue
            functionLimit -> answerObj.functionLimit = newValue
        }
    }
}
