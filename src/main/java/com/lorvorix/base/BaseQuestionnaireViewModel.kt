/*
 * Steps through a question list supplied by a subclass and reports each move to the UI as a
 * UiEvent on LiveData. A private index starting at -1 acts as the cursor. onNextQuestion advances
 * it and either emits the question at that position or finishes, while onPreviousQuestion moves it
 * back.
 */
package com.lorvorix.base

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproViewModel

abstract class BaseQuestionnaireViewModel<A> : ViewModel() {

    companion object {
        val TAG: String = AmpproViewModel::class.java.simpleName

        @Keep
        sealed class UiEvent<out T> {
            /**
             * Typed with Nothing so that, through the covariant out T, these single objects serve
             * as a UiEvent of any question type.
             */
            object OnPreviousQuestion : UiEvent<Nothing>()
            object OnFinishQuestionnaire : UiEvent<Nothing>()
            data class OnNextQuestion<T>(val question: T) : UiEvent<T>()
        }
    }

    abstract fun getQuestionList(): MutableList<A>

    /**
     * With a list of 3, three calls to onNextQuestion reach index 2 and question number 3; a
     * fourth call reaches index 3 and finishes.
     */
    private var index: Int = -1
    val currentQuestionNumber: Int
        get() = index + 1

    val questionsNumber: Int
        get() = getQuestionList().size

    private val _uiEvent: MutableLiveData<UiEvent<A>> = MutableLiveData<UiEvent<A>>()
    val uiEvent: LiveData<UiEvent<A>>
        get() = _uiEvent

    open fun onNextQuestion() {
        index++
        if (index < this.getQuestionList().size)
            _uiEvent.postValue(UiEvent.OnNextQuestion(this.getQuestionList()[index]))
        else this.onFinishQuestionnaire()
    }

    open fun onPreviousQuestion() {
        index--
        _uiEvent.postValue(UiEvent.OnPreviousQuestion)
    }

    open fun onFinishQuestionnaire() {
        _uiEvent.postValue(UiEvent.OnFinishQuestionnaire)
    }

}
