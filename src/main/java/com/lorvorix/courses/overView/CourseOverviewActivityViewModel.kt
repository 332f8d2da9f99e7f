/*
 * Loads one course through the repositories, fills each task's content, and publishes the result
 * as a loading, success or error resource. fixCourseState and the click handlers then move the
 * course forward (start, done, unlock next session) through the repository and report each step as
 * an integer event code on a second LiveData. getCourse, onStartLessonClicked, getCurrentSession
 * and unlockNextDay read the lateinit course directly, so loadCourse must have set it first; only
 * fixCourseState and isLoaded check this. repo, contentRepo and analyticsService must be assigned
 * from outside before use.
 */
package com.lorvorix.courses.overView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.Course
import com.lorvorix.data.NewSession
import com.lorvorix.data.repository.ContentRepository
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CourseOverviewActivityViewModel: ViewModel() {
    companion object {
        val TAG = "CourseOverviewActivityViewModel"

        /**
         * Event codes sent in CourseOverViewActivityViewModelEvent.code, one distinct value from 0
         * to 4 per kind of event.
         */
        var COURSE_STARTED = 0
        var COURSE_DONE = 1
        var UNLOCK_NEXT_DAY = 2
        var BACK_PRESS_CLICKED = 3
        var START_LESSON_CLICK = 4
    }

    private lateinit var _course: Course
    lateinit var repo: CourseRepository
    lateinit var contentRepo: ContentRepository
    private val _courseLive = MutableLiveData<ResponseResource<Course>>()
    private var _courseOverViewActivityViewModelEvent = MutableLiveData<CourseOverViewActivityViewModelEvent>()
    lateinit var analyticsService: AnalyticsService

    fun fixCourseState() {
        CelloLog.d(TAG, "fixCourseState")
        if (!::_course.isInitialized) return

        // status 0: course not started yet
        if (0 == _course.status) {
            viewModelScope.launch {
                repo.courseStart(_course)
                post(CourseOverViewActivityViewModelEvent(COURSE_STARTED))
            }
        }
        // status 1: course in progress; mark done once the last session is done (status 2)
        if (1 == _course.status) {
            // last() throws NoSuchElementException if the course has no sessions.
            val lastSession = _course.sessions.last()
            if (2 == lastSession.status) {
                viewModelScope.launch {
                    repo.courseDone(_course)
                }
            }
        }

        // Returns before indexing sessions when currentSession is out of range.
        if (_course.currentSession >= _course.sessions.size) {
            CelloLog.w(TAG, "Course bad state - currentSession=${_course.currentSession}")
            return
        }

        // With no later session there is nothing to unlock, e.g. 5 sessions and currentSession 4.
        if (_course.currentSession == _course.sessions.size-1) {
            CelloLog.i(TAG, "Course - current session is last")
            return
        }
        // A finished current session (status 2) unlocks the next index, e.g. currentSession 2
        // unlocks 3; unlockNextDay itself launches the repository call in viewModelScope.
        if (2 == _course.sessions[_course.currentSession].status) {
            CoroutineScope(Dispatchers.Main).launch{
                unlockNextDay(_course.currentSession+1)
            }
        }
    }

    fun isLoaded(): Boolean = ::_course.isInitialized

    fun onBackButtonPressed() {
        post(CourseOverViewActivityViewModelEvent(BACK_PRESS_CLICKED))
    }

    fun onStartLessonClicked() {
        // Throws UninitializedPropertyAccessException if called before loadCourse has set the
        // course.
        if (_course.status == 0) {
            viewModelScope.launch {
                repo.courseStart(_course)
                _courseOverViewActivityViewModelEvent.value = CourseOverViewActivityViewModelEvent(COURSE_STARTED)
            }
        }
        // This is set at once, while COURSE_STARTED waits for courseStart. Both are set on the
        // main thread, so each one is delivered.
        _courseOverViewActivityViewModelEvent.value = CourseOverViewActivityViewModelEvent(START_LESSON_CLICK)
    }

    fun loadCourse(uuid: String) {
        repo.setCurrentUuid(uuid)
        _courseLive.postValue(ResponseResource.loading(null))
        viewModelScope.launch {
            // A failed network init is only logged; the course is still read from
            // repo.getCurrent().
            if (!contentRepo.initFromNetwork()) {
                CelloLog.e(TAG, "failed to load course content")
            }
            // With no current course an error is posted and _course stays unset, so isLoaded
            // remains false.
            val c = repo.getCurrent() ?: run {
                _courseLive.postValue(ResponseResource.error("error", null))
                return@launch
            }
            _course = c
            val s = _course.sessions.firstOrNull()
            // Only the first task of the first session is checked; if its content is set, every
            // task is taken as already loaded.
            if (s?.tasks?.firstOrNull()?.taskContent !== null) {
                CelloLog.d(TAG, "course object - taskContent - already loaded")
            } else {
                CelloLog.d(TAG, "course object - taskContent - loading")
                for (session in _course.sessions) {
                    for (task in session.tasks) {
                        val taskContent = contentRepo.getTaskContent(task.baseTaskUuid)
                        // A task whose content cannot be found keeps its previous taskContent.
                        if (taskContent == null) {
                            CelloLog.w(TAG, "could not access token for baseTaskUuid=${task.baseTaskUuid}")
                        } else {
                            task.taskContent = taskContent
                        }
                    }
                }
            }
            // c is the same object as _course, now with task content filled in.
            _courseLive.postValue(ResponseResource.success(c))
        }
    }
    fun getCourse(): Course = _course
    fun getCourseLive(): LiveData<ResponseResource<Course>> = _courseLive

    /**
     * postValue may be called from any thread; if several values are posted before the main thread
     * runs, only the last is delivered.
     */
    fun post(event: CourseOverViewActivityViewModelEvent) {
        _courseOverViewActivityViewModelEvent.postValue(event)
    }

    fun getCourseOverViewActivityViewModelEvent(): LiveData<CourseOverViewActivityViewModelEvent> {
        return _courseOverViewActivityViewModelEvent
    }

    fun unlockNextDay(nextDay: Int) {
        viewModelScope.launch {
            repo.unlockNextDay(_course, nextDay)
            post(CourseOverViewActivityViewModelEvent(UNLOCK_NEXT_DAY))
        }
    }

    fun getCurrentSession(): NewSession {
        // An out-of-range index is reported to analytics and falls back to the last session, e.g.
        // 3 sessions and currentSession 5 gives sessions[2]; an empty list still throws.
        return if (_course.currentSession < _course.sessions.size) {
            _course.sessions[_course.currentSession]
        } else {
            analyticsService.wtf("session oob", "course_overview")
            _course.sessions[_course.sessions.size-1]
        }

    }

    class CourseOverViewActivityViewModelEvent(val code: Int)
}
