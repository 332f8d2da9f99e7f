/*
 * Declares course operations as suspend calls. They read the current course, look one up by uuid,
 * and report starts, completions, day unlocks and feedback for courses, sessions and tasks.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.Course
import com.lorvorix.data.MediaFeedback
import com.lorvorix.data.NewSession
import com.lorvorix.data.NewSessionItem
import java.util.ArrayList

interface CourseRepository {

    /**
     * getCurrentIfCached, declared next, is the only read here that does not suspend.
     */
    suspend fun getCurrent(forceFresh: Boolean = false): Course?
    fun getCurrentIfCached(): Course?

    suspend fun getByUuid(uuid: String): Course?

    fun setCurrentUuid(uuid: String)

    suspend fun assignNextCourse()

    suspend fun courseStart(course: Course)

    suspend fun courseDone(course: Course)

    suspend fun taskDone(task: NewSessionItem)

    suspend fun sessionStart(session: NewSession)

    suspend fun sessionDone(session: NewSession)

    suspend fun unlockNextDay(course: Course, nextDay: Int)

    // feedback updates
    suspend fun sessionFeedbackUpdate(sessionUUID: String, tags: ArrayList<String>?, comment: String?, audio: MediaFeedback?)
    /**
     * Takes a video in addition to what sessionFeedbackUpdate takes; every feedback argument may
     * be null.
     */
    suspend fun taskFeedbackUpdate(taskUUID: String, tags: ArrayList<String>?, comment: String?, audio: MediaFeedback?, video: MediaFeedback?)
}
