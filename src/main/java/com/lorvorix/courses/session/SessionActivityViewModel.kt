/*
 * Turns UI actions on a session screen into integer-coded events published through a single
 * LiveData, and an observer reads the code to tell which action happened. The session passed in is
 * held but not read by the code here.
 */
package com.lorvorix.courses.session

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvorix.data.NewSession

class SessionActivityViewModel(var session: NewSession) : ViewModel() {
    private var _sessionActivityViewModelEvent = MutableLiveData<SessionActivityViewModelEvent>()
    val sessionActivityViewModelEvent: LiveData<SessionActivityViewModelEvent> get() = _sessionActivityViewModelEvent


    fun seePersonalVideoClicked() {
        post(SessionActivityViewModelEvent(SEE_PERSONAL_VIDEO_CLICKED))
    }

    fun onContinueClicked() {
        post(SessionActivityViewModelEvent(ON_CONTINUE_CLICKED))
    }


    fun dailyWalkWalkNow() {
        post(SessionActivityViewModelEvent(DAILY_WALK_WALK_NOW))
    }

    fun showOnDesktopClick() {
        post(SessionActivityViewModelEvent(SHOW_DESKTOP_CLICKED))
    }





    /**
     * postValue may be called from any thread, but LiveData keeps only the latest value, so if two
     * posts arrive before the main thread runs, observers see only the last one.
     */
    fun post(event: SessionActivityViewModelEvent) {
        _sessionActivityViewModelEvent.postValue(event)
    }

    class SessionActivityViewModelEvent(val code: Int)


    companion object {
        /**
         * Observers compare event codes with these values. They are vars, so they must stay
         * distinct for events to be told apart.
         */
        var SEE_PERSONAL_VIDEO_CLICKED = 1
        var ON_CONTINUE_CLICKED = 2
        var DAILY_WALK_WALK_NOW = 3
        var SHOW_DESKTOP_CLICKED = 4



    }

    @Keep
    enum class SessionType {
        AUTO, MANUAL
    }
}
