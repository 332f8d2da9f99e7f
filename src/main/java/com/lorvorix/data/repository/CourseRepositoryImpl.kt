/*
 * Keeps course, session and task progress in step with the remote API and holds the current course
 * in memory. A caller first picks the course with setCurrentUuid; getCurrent then serves the
 * cached copy, or fetches over the network and caches the result. The start and done methods check
 * the model's status code, send a one-key status map, and change the passed model (and, for
 * courses, the cached copy) only when the response is successful and has a body. Unsuccessful
 * responses are only logged, and no method reports the outcome to its caller.
 */
package com.lorvorix.data.repository

import android.content.Context
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.Course
import com.lorvorix.data.EditFeedback
import com.lorvorix.data.EditSessionFeedback
import com.lorvorix.data.EditTaskFeedback
import com.lorvorix.data.MediaFeedback
import com.lorvorix.data.NewSession
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data2.repository.ExerciseRepository
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog

/**
 * analyticsService may be null; every track call uses a safe call, so tracking is skipped in that
 * case.
 */
class CourseRepositoryImpl(
    private val apiService: APIService,
    private val appContext: Context,
    private val exerciseRepository: ExerciseRepository,
    private val analyticsService: AnalyticsService?,
) : CourseRepository {

    // ==================================================================================================================
    /*
      - The current course is kept in an in-memory cache.
     */
    // ==================================================================================================================


    companion object {
        val TAG: String = CourseRepositoryImpl::class.java.simpleName
    }

    init {
        CelloLog.d(TAG, "init")
    }

    /**
     * Stays null until setCurrentUuid is called; while null, getCurrent returns null without using
     * the cache or the network.
     */
    private var currentCourseUuid: String? = null



    // ==================================================================================================================
    /*
      - Inner cache strategy.
     */
    // ==================================================================================================================
    private var _cacheCurrentCourse: Course? = null
    /**
     * Set to the store time in milliseconds and reset to 0 on invalidation. No method shown reads
     * it, so cached entries are never expired by age.
     */
    private var _cacheTimestamp: Long = 0

    /**
     * Returns the cached course however old it is; the hit or miss is only logged.
     */
    private fun inMemoryCacheFetch(): Course? {
        if (_cacheCurrentCourse != null)
            CelloLog.d(TAG, "inMemoryCacheFetch - hit")
        else
            CelloLog.d(TAG, "inMemoryCacheFetch - miss")

        return _cacheCurrentCourse
    }

    /**
     * Called from setCurrentUuid when the new uuid differs from the cached course's uuid, so
     * getCurrent cannot return another course's data.
     */
    private fun inMemoryCacheInvalidate() {
        CelloLog.d(TAG, "inMemoryCacheStore - invalidate")
        _cacheCurrentCourse = null
        _cacheTimestamp = 0
    }

    /**
     * Keeps the given object itself. The later `_cacheCurrentCourse?.status` and currentSession
     * writes change that same instance.
     */
    private fun inMemoryCacheStore(course: Course){
        CelloLog.d(TAG, "inMemoryCacheStore - store")
        _cacheCurrentCourse = course
        _cacheTimestamp = System.currentTimeMillis()
    }

    // ==================================================================================================================
    /*
    This method will call the network API and return optional Course data. If there is any failure, null is returned.
    ================================================================================================================== */
    private suspend fun innerNetworkFetch(uuid: String): Course?{
        CelloLog.d(TAG, "innerNetworkFetch - uuid=$uuid")
        val response = apiService.getCourse(uuid)
        // A 2xx response with a null body counts as a failure and yields null, the same as an HTTP
        // error.
        if(response.isSuccessful && response.body() != null){
            CelloLog.d(TAG, "innerNetworkFetch - success")

            return response.body()
        }else{
            CelloLog.d(TAG, "innerNetworkFetch - network fail - code=${response.code()}")

            return null
        }
    }

    // ==================================================================================================================
    /*
      - Asks the server to assign the next course and notifies the home screen on success.
     */
    // ==================================================================================================================
    override suspend fun assignNextCourse() {
        CelloLog.d(TAG, "assignNextCourse")
        val response = apiService.getNextCourse()
        if(response.isSuccessful){
            CelloLog.i(TAG, "assignNextCourse - success")
            // The event is posted only when the server accepts the request; on failure, listeners
            // get nothing.
            HomeDataEventProvider.post(HomeDataEventProvider.HomeEvent(105))
        }else{
            CelloLog.d(TAG, "assignNextCourse - network error - code=${response.code()}")
        }
    }

    override suspend fun courseDone(course: Course) {
        // Only a course whose status is 1 (started) may be completed; any other value returns
        // early with a warning and no request.
        CelloLog.d(TAG, "courseDone - uuid=${course.uuid}")

        //  this should follow the state machine: model status code mapping
        if(!(course.status == 1)){
            CelloLog.w(TAG, "courseDone - state machine error")
            return
        }

        // load request
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("status", 2)

        // network update
        val response = apiService.updateCourse(course.uuid, map)
        // Local state changes only after the server confirms, so a failed call leaves both the
        // passed course and the cache at status 1.
        if (response.isSuccessful && response.body() != null){
            // update the data.
            course.status = 2

            // The cache may hold a different instance than the course argument, so both are set to
            // 2.
            _cacheCurrentCourse?.status = 2

            // Awaited before tracking and posting event 102. If assignment fails it only logs, and
            // the rest still runs.
            assignNextCourse()

            CelloLog.i(TAG, "courseDone - success")

            // Track post here
            analyticsService?.track("Course done", mutableMapOf("uuid" to course.uuid))

            HomeDataEventProvider.post(HomeDataEventProvider.HomeEvent(102))
        }else{
            CelloLog.d(TAG, "courseDone - network error - code=${response.code()}")
        }



    }

    // ==================================================================================================================
    /*
    - Moves the course from status 0 to status 1 on the server and in the local models.
    ================================================================================================================== */
    override suspend fun courseStart(course: Course) {
        CelloLog.d(TAG, "courseStart - uuid=${course.uuid}")

        //  this should follow the state machine: model status code mapping
        if(!(course.status == 0)){
            CelloLog.w(TAG, "courseStart - state machine error")
            return
        }

        // load request
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("status", 1)

        // network update
        val response = apiService.updateCourse(course.uuid, map)
        if (response.isSuccessful && response.body() != null){
            // update the data.
            course.status = 1

            // Updates the cached copy too, so getCurrent without forceFresh reports the started
            // state.
            _cacheCurrentCourse?.status = 1

            CelloLog.i(TAG, "startCourse - success")

            analyticsService?.track("Course started", mutableMapOf("uuid" to course.uuid))

        }else{
            CelloLog.d(TAG, "courseStart - network error - code=${response.code()}")
        }
    }

    /**
     * Always goes to the network and neither reads nor writes the cache, even when uuid is the
     * current course.
     */
    override suspend fun getByUuid(uuid: String): Course? {
        CelloLog.i(TAG, "getByUuid - uuid=${uuid}")
        return innerNetworkFetch(uuid)
    }

    /**
     * For example, with a current uuid and a cached course, getCurrent(false) returns the cache
     * with no request. getCurrent(true) fetches, and on success replaces the cache. On a failed
     * fetch it returns null and leaves the old cache in place.
     */
    override suspend fun getCurrent(forceFresh: Boolean): Course? {
        CelloLog.i(TAG, "getCurrent - forceFresh=${forceFresh}")

        val currentUuid = currentCourseUuid

        if (currentUuid == null) {
            CelloLog.e(TAG, "getCurrent - no current uuid initialized")

            return null
        }

        if (!forceFresh) {
            val inMemory = inMemoryCacheFetch()

            if (inMemory != null) {
                return inMemory
            }
        }
        val result = innerNetworkFetch(currentUuid)
        if (result != null) {
            inMemoryCacheStore(result)
        }

        return result
    }

    /**
     * Non-suspending and never touches the network; returns null until getCurrent has stored a
     * course, or after setCurrentUuid invalidated it.
     */
    override fun getCurrentIfCached(): Course? {
        return _cacheCurrentCourse
    }

    /**
     * Only a session with status 1 may be completed; it is then sent status 2 through the per-day
     * endpoint.
     */
    override suspend fun sessionDone(session: NewSession) {
        CelloLog.d(TAG, "sessionDone - uuid=${session.uuid}")

        //  this should follow the state machine: model status code mapping
        if(!(session.status == 1)){
            CelloLog.w(TAG, "sessionDone - state machine error")
            return
        }

        // load request
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("status", 2)

        val response = apiService.updateDayInACourse(session.uuid, map)
        // On success the exercise repository is refreshed first, then the passed session is set to
        // 2, tracked, and the cached course advanced.
        if (response.isSuccessful && response.body() != null){

            // assign mode update
            exerciseRepository.refresh()

            // current model update
            session.status = 2

            CelloLog.i(TAG, "sessionDone - success")

            analyticsService?.track("Session Done", mutableMapOf("uuid" to session.uuid, "sessionIndex" to session.sessionIndex))

            // update the cache as well.
            val cached = _cacheCurrentCourse

            if (cached != null) {
                // The cache is advanced only while currentSession is a valid index. With 5
                // sessions and currentSession 4, 4 <= 4 passes. Completing sessionIndex 4 then
                // stores 5. The new value comes from the session's index, not from currentSession
                // + 1.
                if (cached.currentSession <= cached.sessions.size - 1){
                    // Only the local cache changes here; the server's currentSession is updated
                    // separately through unlockNextDay.
                    _cacheCurrentCourse?.currentSession = session.sessionIndex + 1
                }
            }

        }else{
            CelloLog.d(TAG, "sessionDone - network error - code=${response.code()}")
        }
    }

    /*     ----------------------------------
    * send feedback updates for session, could be single or both of comments and media. With tag updates too.
    * ----------------------------------
    */
    override suspend fun sessionFeedbackUpdate(
        sessionUUID: String,
        tags: ArrayList<String>?,
        comment: String?,
        audio: MediaFeedback?
    ) {
        CelloLog.d(TAG, "sessionFeedbackUpdate - uuid=${sessionUUID}")

        // Null arguments are passed into the feedback object unchanged; the response is only
        // logged.
        val feedback = EditSessionFeedback(EditFeedback(comment, tags, audio))

        val response = apiService.patchSessionFeedback(sessionUUID, feedback)

        if(response.isSuccessful && response.body() != null){
            CelloLog.i(TAG, "sessionFeedbackUpdate - success")
        }else{
            CelloLog.d(TAG, "sessionFeedbackUpdate - network error - code=${response.code()}")
        }

    }

    /**
     * Mirrors sessionDone for the 0 → 1 step. It does not refresh exercises or touch the cached
     * course.
     */
    override suspend fun sessionStart(session: NewSession) {
        CelloLog.d(TAG, "sessionStart - uuid=${session.uuid}")

        //  this should follow the state machine: model status code mapping
        if(!(session.status == 0)){
            CelloLog.w(TAG, "sessionStart - state machine error")
            return
        }

        // load request
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("status", 1)

        val response = apiService.updateDayInACourse(session.uuid, map)
        if (response.isSuccessful && response.body() != null){

            // current model update
            session.status = 1

            CelloLog.i(TAG, "sessionStart - success")

            analyticsService?.track("Session Started", mutableMapOf("uuid" to session.uuid, "sessionIndex" to session.sessionIndex))

        }else{
            CelloLog.d(TAG, "sessionStart - network error - code=${response.code()}")
        }
    }

    /**
     * The uuid is always stored. The cache is kept only when it already holds this exact course.
     * An empty cache also takes the invalidate path, because null never equals the uuid.
     */
    override fun setCurrentUuid(uuid: String) {
        CelloLog.i(TAG, "setCurrentUuid - ${uuid}")
        currentCourseUuid = uuid

        // invalidate the cache if the current uuid does not match with the old one.
        if(uuid != _cacheCurrentCourse?.uuid){
            inMemoryCacheInvalidate()
        }
    }

    /**
     * Unlike the other guards, only status 1 is rejected, so a task with status 0 or any other
     * value is sent status 1.
     */
    override suspend fun taskDone(task: NewSessionItem) {
        CelloLog.d(TAG, "taskDone - uuid=${task.uuid}")

        if(task.status == 1){
            CelloLog.w(TAG, "taskDone - state machine error")
            return
        }

        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("status", 1)

        val response = apiService.updateTaskInADay(task.uuid, map)
        if (response.isSuccessful && response.body() != null){

            task.status = 1

            CelloLog.i(TAG, "taskDone - success")

            analyticsService?.track("Task Done", mutableMapOf("uuid" to task.uuid))

        }else{
            CelloLog.d(TAG, "taskDone - network error - code=${response.code()}")
        }
    }

    override suspend fun taskFeedbackUpdate(
        taskUUID: String,
        tags: ArrayList<String>?,
        comment: String?,
        audio: MediaFeedback?,
        video: MediaFeedback?
    ) {
        CelloLog.d(TAG, "taskFeedbackUpdate - uuid=${taskUUID}")

        // write in the feedback objects
        val feedback = EditTaskFeedback(EditFeedback(comment, tags, audio, video))

        val response = apiService.patchTaskFeedback(taskUUID, feedback)

        if(response.isSuccessful && response.body() != null){
            CelloLog.i(TAG, "taskFeedbackUpdate - success")
        }else{
            CelloLog.d(TAG, "taskFeedbackUpdate - network error - code=${response.code()}")
        }
    }

    /**
     * Sends only currentSession, with no status check. For example, nextDay 3 sets
     * course.currentSession to 3 after the server confirms. The cached course is not updated here.
     */
    override suspend fun unlockNextDay(course: Course, nextDay: Int) {
        CelloLog.d(TAG, "unlockNextDay - uuid=${course.uuid} - nextDay=${nextDay}")

        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map.put("currentSession", nextDay)

        val response = apiService.updateCourse(course.uuid, map)

        if(response.isSuccessful && response.body() != null){
            CelloLog.i(TAG, "unlockNextDay - success")

            course.currentSession = nextDay

        }else{
            CelloLog.d(TAG, "unlockNextDay - network error - code=${response.code()}")
        }
    }


}
