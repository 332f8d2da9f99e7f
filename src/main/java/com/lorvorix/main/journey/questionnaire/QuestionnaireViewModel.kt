/*
 * Loads questionnaire data from QuestionnaireRepository and exposes it through three independent
 * LiveData streams: journey questionnaires, a filtered list of questionnaire items, and one item
 * looked up by UUID. Each load posts a loading state first, then a success or an error. A null
 * result from the repository counts as a failure and is reported as "Network Error".
 * getQuestionsFromList turns a list of items into per-question answer lists, the
 * List<List<ServerAnswerModel>> shape that QuestionsAdapter takes.
 */
package com.lorvorix.main.journey.questionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.QuestionnaireItem
import com.lorvorix.data.entities.JourneyQuestionnaireApi
import com.lorvorix.data.ServerAnswerModel
import com.lorvorix.data.repository.QuestionnaireRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.ResponseResource.Companion.error
import com.lorvorix.retrofit.ResponseResource.Companion.loading
import com.lorvorix.retrofit.ResponseResource.Companion.success
import kotlinx.coroutines.launch

class QuestionnaireViewModel(private val questionnaireRepository: QuestionnaireRepository): ViewModel() {
    /**
     * These are the mutable holders behind the read-only getters below, so only this ViewModel
     * posts values.
     */
    private val _questionnaire = MutableLiveData<ResponseResource<List<QuestionnaireItem>>>()
    private val _journeyQuestionnaire = MutableLiveData<ResponseResource<List<JourneyQuestionnaireApi>>>()
    private val _questionnaireItemDetails = MutableLiveData<ResponseResource<QuestionnaireItem>>()

    val journeyQuestionnaire: LiveData<ResponseResource<List<JourneyQuestionnaireApi>>> get() = _journeyQuestionnaire
    val questionnaire: LiveData<ResponseResource<List<QuestionnaireItem>>> get() = _questionnaire
    val questionnaireItemDetails: LiveData<ResponseResource<QuestionnaireItem>> get() = _questionnaireItemDetails



    fun loadJourneyQuestionnaire(){
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // postValue lets the result be published from whatever thread the coroutine resumes on.
        viewModelScope.launch {
            _journeyQuestionnaire.postValue(loading(null))
            val journeyQuestionnaire =  questionnaireRepository.getJourneyQuestionnaires()
            if (journeyQuestionnaire!=null){
                _journeyQuestionnaire.postValue(success(journeyQuestionnaire))
            } else {
                _journeyQuestionnaire.postValue(error("Network Error",null))
            }
        }
    }

    fun loadQuestionnaire(){
        viewModelScope.launch {
            _questionnaire.postValue(loading(null))
            val questionnaire =  questionnaireRepository.getQuestionnaires()
            if (questionnaire!=null){
                // Only items whose name equals "lefs" are kept, newest createdAt first. If result
                // is null, a success carrying null is posted rather than an error.
                _questionnaire.postValue(
                    success(questionnaire.result
                        ?.filter { it.name == "lefs" }
                        ?.sortedByDescending{ it.createdAt })
                )
            } else {
                _questionnaire.postValue(error("Network Error",null))
            }
        }
    }

    fun getQuestionnaireByUUID(uuid: String){
        viewModelScope.launch {
            _questionnaireItemDetails.postValue(loading(null))
            val questionnaire =  questionnaireRepository.getQuestionnaireByUUID(uuid)
            if (questionnaire!=null){
                _questionnaireItemDetails.postValue(success(questionnaire))
            } else {
                _questionnaireItemDetails.postValue(error("Network Error",null))
            }
        }
    }

    // Groups the answers by question index across all questionnaire items, skipping unanswered ones
    fun getQuestionsFromList(list: List<QuestionnaireItem>?): List<List<ServerAnswerModel>>{
        // Builds exactly 20 inner lists, one per question index, when the input is non-empty.
        // Entry i of every item goes into list i in input order, so items A and B with answers "3"
        // and "5" at index 0 give a first list of [A0, B0]. Null or empty input returns an empty
        // list.
        val returnList = mutableListOf<List<ServerAnswerModel>>()
        if (!list.isNullOrEmpty()){
            for (i in 0 until 20){
                val list2 = mutableListOf<ServerAnswerModel>()
                for (j in list){
                    // Every item's questionsList must hold at least 20 entries for this indexing.
                    val element = j.questionsList[i]
                    // The text "null" also counts as unanswered. An inner list can end up empty,
                    // and it is still added, so the indices stay aligned.
                    if (element.answerId!=null && element.answerId != "null"){
                        list2.add(element)
                    }
                }
                returnList.add(list2)
            }
        }
        return returnList
    }
    companion object{
        val TAG = "QuestionnaireViewModel"
    }
}
