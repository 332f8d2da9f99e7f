/*
 * Connects an exercise-playback screen to PlayerManager and CourseRepository. On construction it
 * registers itself as PlayerManager's event listener and initialises the players. From then on it
 * turns player callbacks (bind, countdown tick and finish, recovery) and user clicks into
 * integer-coded events on one LiveData. Every click handler logs the click through MixpanelUtils
 * before acting. `repo` and `session` are lateinit, so both must be assigned before any mark or
 * start method runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.lorvorix.courses.exercise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.Course
import com.lorvorix.data.NewSession
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import kotlinx.coroutines.launch

class ExerciseActivityViewModel : ViewModel(), PlayerManager.PlayerManagerEvents {

    companion object{
        private const val TAG = "ExerciseActivityViewModel"
        /**
         * Event codes carried by ExerciseActivityViewModelEvent.code; the values 5 and 8 are not
         * assigned here.
         */
        var BIND_PLAYERS = 0
        var UPDATE_TIMER = 1
        var FINISH_TIMER = 2
        var START_DAY = 3
        var DAY_DONE = 4
        var PLAY_CLICK = 6
        var PAUSE_CLICK = 7
        var PREV_CLICK = 9
        var NEXT_CLICK = 10
        var RESTART_CLICK = 11
        var BEGIN_NOW_CLICK = 12
        var INSTRUCTION_CLICK = 13
        var FINISH_PLAY_NOW = 14
        var FINISH_REPLAY = 15
        var X_BUTTON_CLICK = 16
        var RECOVER_EXO = 17
    }

    val exerciseActivityViewModelEvent: LiveData<ExerciseActivityViewModelEvent>
        get() = _exerciseActivityViewModelEvent

    private val _exerciseActivityViewModelEvent = MutableLiveData<ExerciseActivityViewModelEvent>()

    /**
     * Runs before `repo` and `session` can be set, so player callbacks may arrive early; they only
     * post events and never touch either field.
     */
    init {
        PlayerManager.setPlayerEventsListener(this)
        PlayerManager.initPlayers()
    }

    lateinit var repo: CourseRepository
    lateinit var session: NewSession
    /**
     * Null until the first countdown tick; observers read it when UPDATE_TIMER arrives.
     */
    var countDownTime: Long? = null

    class ExerciseActivityViewModelEvent(val code: Int)

    fun beginNowButtonClicked() {
        MixpanelUtils.trackClick("exercise_player_prepare", "begin")
        post(ExerciseActivityViewModelEvent(BEGIN_NOW_CLICK))
    }

    fun setCurrentSession(session: NewSession) {
        this.session = session
    }

    override fun connectPlayersToViews() {
        post(ExerciseActivityViewModelEvent(BIND_PLAYERS))
    }

    override fun countDownFinishEvents() {
        post(ExerciseActivityViewModelEvent(FINISH_TIMER))
    }

    /**
     * The time is stored before posting, so an observer handling UPDATE_TIMER reads the value from
     * this tick or a later one.
     */
    override fun countDownTickEvents(time: Long) {
        countDownTime = time
        post(ExerciseActivityViewModelEvent(UPDATE_TIMER))
    }

    fun finishReplay() {
        MixpanelUtils.trackClick("exercise_player_finish", "replay")
        post(ExerciseActivityViewModelEvent(FINISH_REPLAY))
    }

    fun finishScreenPlayNow() {
        MixpanelUtils.trackClick("exercise_player_finish", "start_next")
        post(ExerciseActivityViewModelEvent(FINISH_PLAY_NOW))
    }

    /**
     * Fire-and-forget: no event is posted, and the coroutine is cancelled if the ViewModel is
     * cleared first.
     */
    fun markCourseAsDone(course: Course) {
        viewModelScope.launch {
            repo.courseDone(course)
        }
    }

    /**
     * DAY_DONE is posted only after sessionDone returns; if it throws, no event follows.
     */
    fun markDayAsDone() {
        viewModelScope.launch {
            repo.sessionDone(session)
            post(ExerciseActivityViewModelEvent(DAY_DONE))
        }
    }

    fun markDayAsStarted() {
        viewModelScope.launch {
            repo.sessionStart(session)
            post(ExerciseActivityViewModelEvent(START_DAY))
        }
    }

    /**
     * Like markCourseAsDone, this posts no event, so the screen is not told when the repository
     * call finishes.
     */
    fun markTaskAsDone(task: NewSessionItem) {
        viewModelScope.launch {
            repo.taskDone(task)
        }
    }

    fun onInstructionsButtonClicked() {
        MixpanelUtils.trackClick("exercise_player_during", "instructions")
        PlayerManager.pauseExercisePlayer()
        post(ExerciseActivityViewModelEvent(INSTRUCTION_CLICK))
    }

    fun onNextButtonClicked() {
        MixpanelUtils.trackClick("exercise_player_during", "next")
        PlayerManager.pauseExercisePlayer()
        post(ExerciseActivityViewModelEvent(NEXT_CLICK))
    }

    /**
     * Unlike next, prev and restart, this posts first and pauses second; postValue is delivered
     * later on the main thread, so the pause is usually done by then.
     */
    fun onPauseClickButton() {
        MixpanelUtils.trackClick("exercise_player_during", "pause")
        post(ExerciseActivityViewModelEvent(PAUSE_CLICK))
        PlayerManager.pauseExercisePlayer()
    }

    fun onPlayClickButton() {
        MixpanelUtils.trackClick("exercise_player_during", "play")
        post(ExerciseActivityViewModelEvent(PLAY_CLICK))
        PlayerManager.resumePlayer()
    }

    fun onPrevButtonClicked() {
        MixpanelUtils.trackClick("exercise_player_during", "prev")
        PlayerManager.pauseExercisePlayer()
        post(ExerciseActivityViewModelEvent(PREV_CLICK))
    }

    fun onRestartButtonClicked() {
        MixpanelUtils.trackClick("exercise_player_during", "restart")
        PlayerManager.pauseExercisePlayer()
        post(ExerciseActivityViewModelEvent(RESTART_CLICK))
    }

    fun onXButtonClicked() {
        MixpanelUtils.trackClick("exercise_player", "x")
        post(ExerciseActivityViewModelEvent(X_BUTTON_CLICK))
    }

    /**
     * postValue hands the value to the main thread, so this is callable from any thread. Several
     * posts before delivery collapse into the last one, so an observer can miss intermediate event
     * codes.
     */
    fun post(event: ExerciseActivityViewModelEvent) {
        _exerciseActivityViewModelEvent.postValue(event)
    }

    override fun recoverExoPlayer() {
        post(ExerciseActivityViewModelEvent(RECOVER_EXO))
    }

    fun releaseAll() {
        PlayerManager.releaseAll()
    }

    fun setPlayerVolume(isMute: Boolean) {
        val volume = if (isMute) 1f else 0f
        // An IllegalStateException from the media player is caught and printed instead of
        // propagating to the caller.
        try {
            PlayerManager.mediaPlayer.setVolume(volume, volume)
        } catch (ie: IllegalStateException) {
            ie.printStackTrace()
        }
    }

    fun startExercisePlayer(currentIndex: Int, needToStartInPauseMode: Boolean) {
        // Throws IndexOutOfBoundsException if currentIndex is outside session.tasks.
        val item = session.tasks[currentIndex]
        CelloLog.i(
            TAG,
            "startExercisePlayer - currentIndex=$currentIndex - taskUuid=${item.uuid} - baseTaskUuid=${item.baseTaskUuid}"
        )
        val sidedVideoUrl = item.sidedVideoUrl
        // Without a video URL, only an error is logged: nothing starts and no event is posted.
        if (sidedVideoUrl != null) {
            // The duration is converted from seconds to milliseconds, e.g. safeDuration 30 gives
            // 30000L. The audio URL may be null.
            PlayerManager.startExercisePlayer(
                sidedVideoUrl,
                item.taskContent?.audioUrl,
                1000L * item.safeDuration,
                needToStartInPauseMode
            )
        } else {
            CelloLog.e(
                TAG,
                "startExercisePlayer - missing video url"
            )
        }
    }

    fun startExercisePlayerWithImage(currentIndex: Int, needToStartInPauseMode: Boolean) {
        val item = session.tasks[currentIndex]
        CelloLog.i(
            TAG,
            "startExercisePlayerWithImage - currentIndex=$currentIndex - taskUuid=${item.uuid} - baseTaskUuid=${item.baseTaskUuid}"
        )
        // The same flow as startExercisePlayer but without a video URL, so nothing is skipped
        // here.
        PlayerManager.startExercisePlayerWithImage(
            item.taskContent?.audioUrl,
            item.safeDuration.toLong() * 1000,
            needToStartInPauseMode
        )
    }

    fun startOneSecondAudio() {
        PlayerManager.playLeftOneSecond()
    }

    fun startPreparePlayer(currentIndex: Int) {
        val item = session.tasks[currentIndex]
        // 1000.toLong() binds before the multiplication, so a prepTime of 5 gives 5000
        // milliseconds.
        PlayerManager.startPreparePlayer(item.prepAudioUrl, (item.prepTime) * 1000.toLong())
    }

    fun startSimplifiedPreparingSound(currentIndex: Int, isAutoMode: Boolean) {
        val item = session.tasks[currentIndex]
        // Uses the same millisecond conversion as startPreparePlayer. The sound is chosen by
        // PlayerManager rather than by the task, and isAutoMode is passed through unchanged.
        PlayerManager.playGetIntoPositionSound((item.prepTime) * 1000.toLong(), isAutoMode)
    }

}
