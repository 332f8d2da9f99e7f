/*
 * Acts as a process-wide event bus: a singleton holding LiveData streams that other code posts to
 * and observes. HomeEvent carries one of the integer codes below plus optional data. Single
 * events, clinic logins and in-app update data are wrapped in Event before posting, while the home
 * and CTA streams carry the raw object. Every post goes through postValue, so callers can post
 * from any thread.
 */
package com.lorvorix.base

import androidx.lifecycle.MutableLiveData
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Event
import com.lorvorix.utils.WIPFlag
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

object HomeDataEventProvider {
    /**
     * Codes for HomeEvent.code; reusing a value would make two events look the same to anything
     * that matches on code.
     */
    const val COURSE_DAY_DONE = 100
    const val CARD_DISMISSED = 101
    const val COURSE_DONE = 102
    const val REFRESH_HOME = 105
    const val SHOW_TIME_OUT_DIALOG = 107
    const val LOGOUT_WITH_OOPS_DIALOG = 108
    const val LOGOUT_WITHOUT_OOPS_DIALOG = 109
    const val LOGIN_CLINIC = 110
    const val WEB_VIEW_BACK = 120
    const val STEP_COUNTER_UPDATE = 121
    const val STEP_COUNTER_FEATURE_STATE_CHANGE = 122
    const val IN_APP_UPDATE_AVAILABE = 123
    const val IN_APP_SHOW_RESTART = 124
    const val REFRESH_OVERVIEW = 125
    const val REFRESH_PATIENT_LIST = 126
    const val STEP_COUNTER_GOALS = 127
    /**
     * As fields of a singleton, these streams keep their last value for the life of the process,
     * and LiveData hands that value to each new observer when it subscribes.
     */
    private val singleLiveDataEvent = MutableLiveData<Event<HomeEvent>>()
    private val liveDataEvent = MutableLiveData<HomeEvent>()
    private val ctaEvent = MutableLiveData<CtaEvent>()
    private val clinicLoginEvent = MutableLiveData<Event<ClinicLoginEvent>>()
    val inAppUpdateEvent = MutableLiveData<Event<InAppUpdateEvent>>()

    val singleLiveData: MutableLiveData<Event<HomeEvent>>
        get() = singleLiveDataEvent

    val homeLiveData: MutableLiveData<HomeEvent>
        get() = liveDataEvent

    val ctaLiveData: MutableLiveData<CtaEvent>
        get() = ctaEvent

    /**
     * postValue delivers on the main thread, and if several posts arrive before delivery,
     * observers see only the last one.
     */
    fun post(homeEvent: HomeEvent) {
        liveDataEvent.postValue(homeEvent)
    }

    fun postSingleEvent(homeEvent: HomeEvent) {
        if (WIPFlag.FORCE_VERBOSE_DEBUG) CelloLog.whoCalledMe(homeEvent)
        singleLiveDataEvent.postValue(Event(homeEvent))
    }

    fun postCtaEvent(homeEvent: CtaEvent) {
        ctaEvent.postValue(homeEvent)
    }

    fun postClinicLogin(clinicLoginEvent: ClinicLoginEvent) {
        HomeDataEventProvider.clinicLoginEvent.postValue(Event(clinicLoginEvent))
    }

    fun postInAppUpdateEvent(data: InAppUpdateEvent) {
        inAppUpdateEvent.postValue(Event(data))
    }

    class CtaEvent(private val activityName: String) {
        val id: String
            get() = activityName
    }

    /**
     * A plain class with a hand-written toString and no equals, so two events with the same code
     * and data are still unequal objects.
     */
    class HomeEvent {
        val code: Int
        val data: Int?

        constructor(code: Int, data: Int? = null) {
            this.code = code
            this.data = data
        }

        override fun toString(): String {
            return "HomeEvent(code=" + this.code + ", data=" + this.data + ')'
        }
    }

    class ClinicLoginEvent(val code: Int)

    class InAppUpdateEvent(private val updateData: Triple<Int, AppUpdateManager, Task<AppUpdateInfo>>) {
        val data: Triple<Int, AppUpdateManager, Task<AppUpdateInfo>>
            get() = updateData
    }
}
