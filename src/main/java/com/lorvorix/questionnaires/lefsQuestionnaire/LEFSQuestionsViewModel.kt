/*
 * Holds the LEFS questions in memory, builds one screen per question, records each chosen answer
 * and posts all answers to the repository. Questions must be added with addQuestion before
 * questionsScreens or uploadLEFSQuestion run, because both walk the shared questions list in its
 * current order. updateAnswer edits the question objects in that list, and the upload reads their
 * answer fields from it. Upload progress reaches observers through lefsResponse: loading first,
 * then success or error.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.QuestionnaireItem
import com.lorvorix.data.QuestionnaireItemForPost
import com.lorvorix.data.QuestionnaireRequestForPost
import com.lorvorix.data.repository.QuestionnaireRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class LEFSQuestionsViewModel(
    private val questionnaireRepository: QuestionnaireRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val TAG = "LEFSQuestionsViewModel"
    }

    /**
     * Falls back to an empty string when the saved state has no patient UUID; this value goes to
     * every question screen and to the upload.
     */
    val patientUuid = savedStateHandle.get<String>("PATIENT_UUID_FOR_INTENT") ?: ""
    val excludeRtm = savedStateHandle.get<Boolean>("EXCLUDE_RTM_FOR_INTENT ")


    init {
        CelloLog.i(TAG, "create")
    }

    /**
     * Only this class posts to the backing data; observers get the read-only view below.
     */
    private val _lefsResponse = MutableLiveData<ResponseResource<QuestionnaireItem>>()
    val lefsResponse: LiveData<ResponseResource<QuestionnaireItem>> get() = _lefsResponse

    var questions: ArrayList<LEFSQuestion> = ArrayList()

    /**
     * Linear search that returns the first question with a matching ID, or null. If IDs repeat,
     * only the first one can be updated.
     */
    private fun getQuestionByID(qid: String): LEFSQuestion? {
        for (question in questions) {
            if (question.questionId == qid) {
                return question
            }
        }
        return null
    }

    /**
     * Sends one event per question in list order, whether it was answered or not. A JSON failure
     * is printed and the loop moves on to the next question.
     */
    fun exportMixpanel(context: Context) {
        CelloLog.i(TAG, "exportMixpanel")
        for (question in questions) {
            try {
                MixpanelUtils.mixpanelTrack(
                    "LEFS Answered question", JSONObject()
                        .put("question ID", question.questionId)
                        .put("question", question.questionString)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun questionsScreens(): ArrayList<Fragment> {
        val questionsScreens: ArrayList<Fragment> = ArrayList()
        for (i in questions.indices) {
            // The position is 1-based, so the third of 16 questions shows "3 of 16".
            val overlayText =
                String.format(Locale.getDefault(), "%d of %d", i + 1, questions.size)
            val question = questions[i]
            questionsScreens.add(
                LEFSQuestionFragment.newInstance(
                    question,
                    i + 1,
                    overlayText,
                    patientUuid
                )
            )
        }
        return questionsScreens
    }

    /**
     * An unknown question ID is ignored without any error.
     */
    fun updateAnswer(qid: String, answer: String, answerID: Int?) {
        CelloLog.i(TAG, "updateAnswer - qid=$qid - answer=$answer")
        val question: LEFSQuestion? = getQuestionByID(qid)
        if (question == null) {
            return
        }
        for (i in question.options.indices) {
            val option = question.options[i]
            // Selects at most one option, the one whose id equals answerID. A null answerID clears
            // every selection.
            option.isSelected = (answerID != null && option.id == answerID)
        }
        question.answer = answer
        question.answerId = answerID
    }


    fun addQuestion(q: LEFSQuestion) {
        questions.add(q)
    }

    fun uploadLEFSQuestion() {
        // The answers are collected on the calling thread before the coroutine starts, so later
        // calls to updateAnswer don't change this request.
        val answers = ArrayList<QuestionnaireItemForPost>()
        for (question in questions) {
            answers.add(
                QuestionnaireItemForPost(
                    question.answerId.toString(),
                    rawAnswer = question.answer, questionId = question.questionId, questionText = question.questionString
                )
            )
        }
        // postValue lets this call come from any thread.
        _lefsResponse.postValue(ResponseResource.loading(null))

        viewModelScope.launch {

            val questionnaireRequest = QuestionnaireRequestForPost(
                "lefs", answers, excludeRtm = excludeRtm
            )

            val questionnaireItem = questionnaireRepository.postLEFSQuestionnaire(questionnaireRequest, patientUuid)

            // A null result from the repository is reported as a network error, whatever caused
            // it.
            when(questionnaireItem!=null){
                true -> {
                    _lefsResponse.postValue(ResponseResource.success(questionnaireItem))
                    MixpanelUtils.mixpanelTrack("LEFS submitted")
                }
                false ->{
                    _lefsResponse.postValue(ResponseResource.error("Network Error", null))
                    MixpanelUtils.mixpanelTrack("LEFS questions Server upload error")
                }
            }
        }
    }
}
