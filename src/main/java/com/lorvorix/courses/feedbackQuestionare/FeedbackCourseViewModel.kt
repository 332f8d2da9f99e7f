/*
 * Submits session and task feedback to the repository and reports each completion through a single
 * LiveData event stream. Each send logs the audio, then tracks an analytics event with the tags
 * and only the comment's length. It then launches a coroutine that calls the repository and posts
 * an event whose code tells which kind of submission finished. Task submissions are serialised by
 * a mutex, so one update completes before the next begins, while session submissions run
 * concurrently. `repo` is lateinit and must be assigned before either send method is called.
 */
package com.lorvorix.courses.feedbackQuestionare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.MediaFeedback
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class FeedbackCourseViewModel : ViewModel() {

    companion object {
        /**
         * Event codes that let observers tell a finished session submission from a finished task
         * submission.
         */
        var SUBMIT_SESSION = 1
        var SUBMIT_TASK = 2
    }

    lateinit var repo: CourseRepository

    private var _feedbackCourseViewModelEvent = MutableLiveData<FeedbackCourseViewModelEvent>()
    val feedbackCourseViewModelEvent: LiveData<FeedbackCourseViewModelEvent>
        get() = _feedbackCourseViewModelEvent

    private val mutex = Mutex()

    fun post(event: FeedbackCourseViewModelEvent) {
        // postValue can be called from any thread, but values posted in quick succession before
        // the main thread runs may be merged, leaving observers only the latest.
        _feedbackCourseViewModelEvent.postValue(event)
    }

    fun sendSessionFeedback(
        sessionUUID: String,
        tags: ArrayList<String>?,
        comment: String?,
        audio: MediaFeedback?,
    ) {
        CelloLog.d("audioJsonObject", audio.toString())
        MixpanelUtils.mixpanelTrack(
            "clicked: daily flow session feedback",
            JSONObject()
                .put("sessionUUID", sessionUUID)
                .put("tags", tags)
                .put("comment", comment?.length)
        )

        viewModelScope.launch {
            repo.sessionFeedbackUpdate(
                sessionUUID,
                tags, comment, audio,
            )
            // The event is posted only after sessionFeedbackUpdate returns; if the update throws,
            // no event is posted.
            post(FeedbackCourseViewModelEvent(SUBMIT_SESSION))
        }
    }

    fun sendTaskFeedback(task: NewSessionItem) {
        CelloLog.d("audioObjectTask", task.feedback?.audio.toString())
        MixpanelUtils.mixpanelTrack(
            "clicked: daily flow task feedback",
            JSONObject()
                .put("taskUUID", task.uuid)
                .put("tags", task.feedback?.tags)
                .put("comment", task.feedback?.comment?.length)

        )
        viewModelScope.launch {
            // Holding the lock across both the update and the post keeps concurrent task
            // submissions in launch order.
            mutex.withLock {
                repo.taskFeedbackUpdate(
                    task.uuid,
                    task.feedback?.tags, task.feedback?.comment, task.feedback?.audio,
                    task.feedback?.video
                )
                post(FeedbackCourseViewModelEvent(SUBMIT_TASK))
            }
        }
    }

    class FeedbackCourseViewModelEvent(val code: Int)
}
