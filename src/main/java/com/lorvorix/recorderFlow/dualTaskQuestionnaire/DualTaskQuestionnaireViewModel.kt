/*
 * Steps through every PostDualTaskQuestion in order and tells the UI, through uiEvent LiveData,
 * which question to show or that the questionnaire is over. Identifiers come from the
 * SavedStateHandle. Free-text answers are appended to resultNote as the user moves forward or
 * back.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.entities.PostDualTaskQuestion

class DualTaskQuestionnaireViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
        val TAG: String = DualTaskQuestionnaireViewModel::class.java.simpleName

        @Keep
        sealed class UiEvent {
            data class OnNextQuestion(val question: PostDualTaskQuestion) : UiEvent()
            object OnFinishQuestionnaire : UiEvent()
        }
    }

    val patientUUID = savedStateHandle.get<String>("PATIENT_UUID_FOR_INTENT").orEmpty()
    val clinicUUID = savedStateHandle.get<String>("CLINIC_UUID_FOR_INTENT").orEmpty()
    val perceptionUUID = savedStateHandle.get<String>("PERCEPTION_UUID").orEmpty()
    /**
     * Falls back to the walk activity key when no activity name was passed; the UUIDs above fall
     * back to an empty string.
     */
    val activityName = savedStateHandle.get<String>("ACTIVITY_NAME") ?: ActivityName.WALK.key

    private val _uiEvent = MutableLiveData<UiEvent>()
    val uiEvent: LiveData<UiEvent>
        get() = _uiEvent

    private var questionList = PostDualTaskQuestion.values().toList()
    /**
     * Starts before the first question; the init block's onNextQuestion call moves it to 0.
     */
    private var index = -1

    var resultNote = ""

    init {
        onNextQuestion()
    }

    fun getCurrentQuestionNumber(): Int = index + 1
    fun getQuestionsNumber(): Int = questionList.size

    private fun onFinishQuestionnaire() {
        _uiEvent.postValue(UiEvent.OnFinishQuestionnaire)
    }

    fun onNextQuestion(answerNote: String? = null) {
        if (!(answerNote.isNullOrEmpty())) {
            resultNote = resultNote + answerNote
        }

        // The pre-increment moves to the next question before the bound check. With three
        // questions, indices 0 to 2 post OnNextQuestion, and the next call reaches 3 and finishes.
        if (++index < questionList.size) {
            // A list of only one question finishes straight away without showing it.
            if (questionList.size > 1) {
                _uiEvent.postValue(
                    UiEvent.OnNextQuestion(
                        questionList[index]
                    )
                )
            } else {
                onFinishQuestionnaire()
            }
        } else {
            onFinishQuestionnaire()
        }
    }

    fun onPrevQuestion(answerNote: String? = null) {
        if (!(answerNote.isNullOrEmpty())) {
            resultNote = resultNote + answerNote
        }

        // Going back from the first question makes index -1 and ends the questionnaire rather than
        // showing anything.
        if (--index < 0) {
            onFinishQuestionnaire()
        } else {
            _uiEvent.postValue(
                UiEvent.OnNextQuestion(
                    questionList[index]
                )
            )
        }
    }
}
