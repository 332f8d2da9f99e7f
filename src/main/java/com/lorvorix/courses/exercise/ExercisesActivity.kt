/*
 * Runs one day's exercise session as a small state machine that cycles each task through PREPARE,
 * DURING and, in manual mode, FINISH. onCreate loads the cached course, picks the starting task
 * and registers one observer on the view model's event stream. Every later step (timer ticks,
 * button clicks, day completion) arrives as an event code and is routed through finishTimer and
 * navigateToNextScreenByStateAndType, which move currentIndex and currentState together. Popups,
 * the bottom sheet, the reminder dialog and the permission result call back into this activity
 * through its listener methods.
 */
package com.lorvorix.courses.exercise

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import com.lorvorix.CelloApplication
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity
import com.lorvorix.courses.session.SessionActivityViewModel
import com.lorvorix.data.Course
import com.lorvorix.data.NewSession
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.main.menu.reminders.ReminderDialog
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.CelloPermissionHelper
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.ralvino.android.DrawableResources
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ActivityExerciseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class ExercisesActivity : Hilt_ExercisesActivity(), ExerciseDetailsPopUp.ExerciseDetailsPopupClosedListener,
    ReminderDialog.ClickEvent, DoneForTodayBottomSheetFragment.DoneForTodayBottomSheetListener {

    /**
     * Phases of one exercise. The state's name is also sent to analytics in the "countdown
     * finished" event.
     */
    @Keep
    enum class STATE { PREPARE, DURING, FINISH }

    /**
     * Read once from configRepository in onCreate. It chooses between the simplified and regular
     * prepare views and hides the mute and instruction buttons.
     */
    var accessibilityMode: Boolean = false
    private val exerciseActivityViewModel by viewModels<ExerciseActivityViewModel>()
    lateinit var binding: ActivityExerciseBinding
    private var isMute = false
    /**
     * Index into course.sessions for the day being played. It is also passed on to the feedback
     * screen.
     */
    private var dayIndex = 0
    /**
     * Index of the task being shown in tasks. The FINISH screen reads it after it has already been
     * advanced to the next task.
     */
    private var currentIndex = 0
    /**
     * True only when the intent named a task whose status is 1. Navigation is hidden, and the end
     * of the DURING phase leaves the activity instead of advancing.
     */
    private var replayExerciseMode = false
    /**
     * In replay mode, this skips the details popup and goes straight into the DURING phase.
     */
    private var autoReplay = false
    /**
     * Optional task index from the intent extras. It is null when the activity was started without
     * a position.
     */
    private var taskPosition: Int? = null
    private var inAutoMode = false
    /**
     * Set in onCreate before any event can arrive, so its lateinit read in the handlers is
     * initialised.
     */
    private lateinit var currentState: STATE

    // ui vars
    private lateinit var countTextPrepare: TextView
    /**
     * Counter inside timeView. It is assigned before the course check, so it exists even when
     * onCreate finishes early.
     */
    private lateinit var countTextDuring: TextView

    @Inject
    lateinit var repo: CourseRepository

    @Inject
    lateinit var configRepository: ConfigRepository
    /**
     * course, session and tasks are set only when the course is cached. On the other path the
     * activity finishes without touching them.
     */
    lateinit var course: Course
    lateinit var session: NewSession
    lateinit var tasks: Array<NewSessionItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CelloLog.i(TAG, "onCreate")
        // Keeps the display awake while exercises play.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_exercise)
        binding.lifecycleOwner = this

        // Auto mode only when the stored int equals the AUTO ordinal. A missing value defaults to
        // the MANUAL ordinal, so it counts as manual.
        inAutoMode =
            Persistence.loadInt(
                "IN_MANUAL_MODE",
                SessionActivityViewModel.SessionType.MANUAL.ordinal
            ) == SessionActivityViewModel.SessionType.AUTO.ordinal
        currentState = STATE.PREPARE
        countTextDuring = binding.timeView.count

        // Without a cached course there is no session to play, so the else branch logs and
        // finishes.
        val maybeCourse = repo.getCurrentIfCached()

        if (maybeCourse != null) {
            dayIndex = intent.getIntExtra(INDEX, 0)
            course = maybeCourse
            // The extra is read as an optional Int, so a missing position yields null and the
            // normal resume path runs.
            taskPosition = intent.extras?.get(TASK_POS) as Int?
            session = maybeCourse.sessions[dayIndex]

            tasks = session.tasks
            // A missing extra becomes false.
            autoReplay = (intent.extras?.get(AUTO_REPLAY) as Boolean?) ?: false
            // The view model receives the session before the observers are registered, so player
            // events can refer to it.
            exerciseActivityViewModel.setCurrentSession(session)

            // A null config value is treated as off.
            accessibilityMode = configRepository.ftAccessibilityMode?: false

            // The prepare countdown writes to whichever prepare view matches the accessibility
            // setting.
            countTextPrepare =
                if (accessibilityMode) binding.simplifiedPrepareView.count else binding.prepareView.count


            // With a position given, replay mode is entered only if that task's status is 1.
            // Otherwise currentIndex stays at 0.
            taskPosition?.let { position ->

                if (session.tasks[position].status == 1) {
                    // replay an already completed exercise
                    replayExerciseMode = true
                    currentIndex = position
                }

            } ?: run {

                // first, check if the current session is valid
                if (session.tasks.isEmpty()) {
                    // return stops the rest of onCreate, so no observers or analytics run for an
                    // empty session.
                    finish()
                    return
                }
                // find the first exercise that is not done and continue from there
                val firstExerciseUndone =
                    session.tasks.indexOfFirst { it.status != 1 }
                // indexOfFirst gives -1 when every task is done and 0 when the first is undone,
                // and both keep currentIndex at 0. For statuses [1, 1, 0, 0] the result is 2, so
                // play resumes at the third task.
                if (firstExerciseUndone > 0) {
                    currentIndex = firstExerciseUndone
                    CelloLog.d(TAG, "continue from currentIndex=$currentIndex")
                }
            }

            MixpanelUtils.trackScreen(
                MIXPANEL,
                JSONObject()
                    .put("course_uuid", course.uuid)
                    .put("session_uuid", session.uuid)
                    .put("currentIndex", currentIndex)
                    .put("is_auto_mode", inAutoMode)
                    .put("is_first_time", currentIndex == 0)
            )
            // Starts timing the MIXPANEL_SCREEN_TIME event, which onDestroy sends.
            MixpanelUtils.trackTime(MIXPANEL_SCREEN_TIME)

            // Screens are not drawn here. The first prepare screen appears only when the view
            // model emits BIND_PLAYERS.
            initAllViewModelObservers()
            muteIconHandler()
            simplifiedHeaderHandler()
        } else {
            MixpanelUtils.wtfEvent(TAG, "invalid state machine")
            CelloLog.e(TAG, "enter into ExercisesActivity withoutSession")
            finish()
        }
    }

    /**
     * The screen-time event is sent first. Player resources are released after the framework
     * teardown.
     */
    override fun onDestroy() {
        MixpanelUtils.mixpanelTrack(MIXPANEL_SCREEN_TIME)
        super.onDestroy()
        exerciseActivityViewModel.releaseAll()
    }

    /**
     * Fills the auto-mode prepare card for tasks[currentIndex], resets its counter to 00:00 and
     * asks the view model to start the prepare player, whose countdown later drives UPDATE_TIMER
     * and FINISH_TIMER.
     */
    private fun autoModePreparingUiHandler() {
        GlideUtils.loadImageWithUrl(
            binding.prepareView.image,
            tasks[currentIndex].taskContent?.imageUrl
        )
        // sessionIndex is zero-based, so index 0 shows "Day 1".
        binding.prepareView.title.text = "Day ${session.sessionIndex + 1}"
        // Both numbers are one-based for display. currentIndex 2 of 5 tasks is passed as "3" and
        // "5".
        binding.prepareView.index.text =
            CelloApplication.getString(
                StringResourceIds.exercise_count,
                (currentIndex + 1).toString(),
                tasks.size.toString()
            )
        binding.prepareView.exerciseTitle.text = tasks[currentIndex].displayTitle
        countTextPrepare.text = String.format(TIMER_FORMAT, 0, 0)
        exerciseActivityViewModel.startPreparePlayer(currentIndex)
    }

    /**
     * Reached on BIND_PLAYERS. It attaches the shared player to the video view, marks the day
     * started and opens the prepare screen for currentIndex.
     */
    private fun bindExoPlayerToView() {
        binding.timeView.videoPlayer.player = PlayerManager.playerExo
        exerciseActivityViewModel.markDayAsStarted()
        startPrepareScreen()
    }

    private fun disableNavigation() {
        binding.timeView.prevButton.visibility = View.GONE
        binding.timeView.nextButton.visibility = View.GONE
    }

    /**
     * Advances the state machine when a countdown ends (forceMoveToNext false) or when Next is
     * pressed (true). From PREPARE it moves to DURING. From DURING it marks the task done and
     * either ends the day or advances. Nothing happens in FINISH.
     */
    private fun finishTimer(forceMoveToNext: Boolean) {
        CelloLog.i(TAG, "finishTimer")

        // A replayed exercise plays once: when its DURING phase ends, the activity leaves instead
        // of moving on.
        if (replayExerciseMode) {
            if (currentState == STATE.DURING) {
                onBackPressed()
                return
            }

        }
        // On the last task (index 4 of 5 tasks) in DURING, currentIndex is not advanced, so it
        // never runs past the array.
        if (tasks.size - 1 == currentIndex && currentState == STATE.DURING) {
            CelloLog.i(TAG, "finishTimer - last exercise -> finish day")
            exerciseActivityViewModel.markTaskAsDone(tasks[currentIndex])
            exerciseActivityViewModel.markDayAsDone()
        } else {
            if (currentState == STATE.PREPARE) {
                // In PREPARE this leads to startDuringState for the same task.
                navigateToNextScreenByStateAndType()
            } else if (currentState == STATE.DURING) {

                exerciseActivityViewModel.markTaskAsDone(tasks[currentIndex])
                // The index is advanced before the finish screen, so that screen shows the
                // upcoming task. Manual mode stops on FINISH unless Next forced the move.
                currentIndex++
                if (!inAutoMode && !forceMoveToNext) startFinishScreen()
                else navigateToNextScreenByStateAndType()
            }
        }
    }

    /**
     * Called before every phase switch. It clears both countdown texts so no stale time shows, and
     * sets the buttons to the playing layout.
     */
    private fun handlePositionChange() {
        PlayerManager.playerPositionChange()
        countTextPrepare.text = ""
        countTextDuring.text = ""
        playClick()

    }

    /**
     * Outside replay mode, closing during DURING pauses and asks through the bottom sheet. Its
     * answers arrive in markTodayComplete, keepGoing or exitWorkout. In PREPARE, FINISH or replay
     * it leaves at once.
     */
    private fun handleXClicked() {

        if (!replayExerciseMode) {
            // For enum constants, identity and equality give the same result.
            if ((currentState !== STATE.FINISH) && (currentState !== STATE.PREPARE)) {

                // pause
                exerciseActivityViewModel.onPauseClickButton()
                val doneForTodayBottomSheetFragment = DoneForTodayBottomSheetFragment.newInstance()
                doneForTodayBottomSheetFragment.setDoneForTodayBottomSheetListener(this)
                doneForTodayBottomSheetFragment.show(supportFragmentManager, "ExerciseActivity")
                return
            }
        }
        onBackPressed()
    }

    /**
     * All four screens and the root binding share one view model, so their click handlers post
     * into the same event stream handled below.
     */
    private fun initAllViewModelObservers() {

        binding.prepareView.exercisesViewModel = exerciseActivityViewModel
        binding.simplifiedPrepareView.exercisesViewModel = exerciseActivityViewModel
        binding.timeView.exercisesViewModel = exerciseActivityViewModel
        binding.finishView.exercisesViewModel = exerciseActivityViewModel
        binding.exercisesViewModel = exerciseActivityViewModel

        // The observer is tied to this activity's lifecycle. A null event or an unknown code
        // matches no branch and is ignored.
        exerciseActivityViewModel.exerciseActivityViewModelEvent.observe(this) { viewModelEvent ->
            when (viewModelEvent?.code) {
                ExerciseActivityViewModel.BIND_PLAYERS -> bindExoPlayerToView()
                ExerciseActivityViewModel.UPDATE_TIMER -> updateCountDownTimer()
                ExerciseActivityViewModel.FINISH_TIMER -> {
                    MixpanelUtils.mixpanelTrack(
                        "countdown finished",
                        JSONObject()
                            .put("currentIndex", currentIndex)
                            .put("currentState", currentState)
                    )
                    finishTimer(false)
                }

                ExerciseActivityViewModel.START_DAY -> {
                    CelloLog.i(TAG, "Session Started")
                }

                ExerciseActivityViewModel.DAY_DONE -> {
                    CelloLog.i(TAG, "Session Done")
                    // Check if this is the last session in the course
                    if (course.sessions.size == course.currentSession) {
                        CelloLog.i(TAG, "finished last session in course")
                        exerciseActivityViewModel.markCourseAsDone(course)

                    }

                    // The reminder is offered at most once. The flag defaults to true and
                    // showReminder stores false. Later completions go straight to feedback.
                    if (Persistence.loadBoolean("NEED_TO_SHOW_REMINDER_DIALOG", true)) {
                        // from API 33 on, check for the notification permission
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (CelloPermissionHelper.hasPermissions(
                                    this,
                                    CelloPermissionHelper.getNotificationPermission()
                                )
                            ) {
                                showReminder()
                            } else {
                                requestPermissions(
                                    CelloPermissionHelper.getNotificationPermission(), 100
                                )
                            }
                        } else {
                            showReminder()
                        }
                    } else {
                        moveToFeedback()
                    }

                }

                ExerciseActivityViewModel.PAUSE_CLICK -> pauseClick()
                ExerciseActivityViewModel.PLAY_CLICK -> playClick()
                ExerciseActivityViewModel.NEXT_CLICK -> finishTimer(true)
                // The buttons are locked so repeated taps are ignored until
                // navigateToNextScreenByStateAndType unlocks them. From DURING at index 3, this
                // goes to the prepare screen of task 2. At index 0, it leaves the activity.
                ExerciseActivityViewModel.PREV_CLICK -> {
                    lockLocationsButtons(true)
                    if (currentIndex == 0) onBackPressed()
                    else {
                        currentIndex--
                        navigateToNextScreenByStateAndType()
                    }
                }

                // Pauses playback and shows the current task's details. Closing the popup calls
                // onExerciseDetailsPopupClosed, which resumes play because the state is DURING.
                ExerciseActivityViewModel.INSTRUCTION_CLICK -> {
                    exerciseActivityViewModel.onPauseClickButton()
                    MixpanelUtils.mixpanelTrack(
                        "Exercise pause menu - click about"
                    )
                    ExerciseDetailsPopUp.newInstance(session.tasks[currentIndex], false, null)
                        .apply {
                            setOncClosedListener(this@ExercisesActivity)
                        }.show(supportFragmentManager, "exerciseDetailsPopUp")

                }

                // Both actions restart the DURING phase of the current task without changing
                // currentIndex.
                ExerciseActivityViewModel.RESTART_CLICK -> {
                    handlePositionChange()
                    startDuringState()
                }

                ExerciseActivityViewModel.BEGIN_NOW_CLICK -> {
                    handlePositionChange()
                    startDuringState()
                }

                ExerciseActivityViewModel.FINISH_PLAY_NOW -> {
                    navigateToNextScreenByStateAndType()
                }

                // The finish screen follows currentIndex++, so decrementing returns to the task
                // just completed and plays it again.
                ExerciseActivityViewModel.FINISH_REPLAY -> {
                    currentIndex--
                    handlePositionChange()
                    startDuringState()
                }

                ExerciseActivityViewModel.X_BUTTON_CLICK -> handleXClicked()
                ExerciseActivityViewModel.RECOVER_EXO -> recoverExoPlayer()
            }
        }
    }

    /**
     * Only clickability changes. The buttons stay visible.
     */
    private fun lockLocationsButtons(needToLock: Boolean) {
        binding.timeView.nextButton.isClickable = needToLock.not()
        binding.timeView.prevButton.isClickable = needToLock.not()
    }

    /**
     * finish() removes this screen, so Back from feedback does not return to the player.
     */
    private fun moveToFeedback() {
        startActivity(
            FeedbackQuestionnaireActivity.getIntentForFeedbackQuestionnaireActivity(
                this,
                dayIndex
            )
        )
        finish()
    }

    /**
     * isMute is flipped after use, so both the volume call and the icon get the value from before
     * the tap. Starting from false, the first tap passes false and shows unmute_icon, then isMute
     * becomes true.
     */
    private fun muteIconHandler() {
        binding.timeView.muteIcon.apply {
            setOnClickListener {
                MixpanelUtils.trackClick("exercise_player", "mute_exercise_audio", JSONObject()
                    .put("mute", !isMute))
                exerciseActivityViewModel.setPlayerVolume(isMute)
                if (isMute) setImageResource(DrawableResources.mute_icon)
                else setImageResource(DrawableResources.unmute_icon)

                isMute = !isMute
            }
        }
    }

    /**
     * Flips the phase for the current currentIndex: PREPARE goes to DURING, and DURING or FINISH
     * go to PREPARE. It then unlocks the Prev/Next buttons locked by PREV_CLICK.
     */
    private fun navigateToNextScreenByStateAndType() {
        handlePositionChange()
        when (currentState) {
            STATE.PREPARE -> startDuringState()
            STATE.DURING, STATE.FINISH -> startPrepareScreen()
        }
        lockLocationsButtons(false)
    }

    /**
     * Shows the therapist message and switches the controls to paused. "Got it" restores the
     * playing controls and tells the view model to resume. needToPlayAudio is true only on the
     * automatic first opening.
     */
    private fun openPtDialog(message: String, imageUrl: String?, needToPlayAudio: Boolean) {
        val ptMessageDialog =
            PTMessageDialog(object : PTMessageDialog.ClickEvent {
                override fun gotItClick() {
                    playClick()
                    exerciseActivityViewModel.onPlayClickButton()
                }
            }, message, imageUrl, needToPlayAudio)
        NavigationUtil.showDialogFragment(
            ptMessageDialog,
            PTMessageDialog.TAG,
            supportFragmentManager
        )

        pauseClick()
    }

    /**
     * Only swaps the pause and play buttons. Playback itself is controlled through the view model.
     */
    private fun pauseClick() {
        binding.timeView.pauseButton.visibility = View.GONE
        binding.timeView.playButton.visibility = View.VISIBLE
    }

    private fun playClick() {
        binding.timeView.pauseButton.visibility = View.VISIBLE
        binding.timeView.playButton.visibility = View.GONE
    }

    /**
     * Detaching first makes the view attach again to the player even when PlayerManager returns
     * the same instance.
     */
    private fun recoverExoPlayer() {
        binding.timeView.videoPlayer.setPlayer(null)
        binding.timeView.videoPlayer.player = PlayerManager.playerExo
    }

    /**
     * Shows the root view matching currentState and logs the screen. In PREPARE the auto card
     * shows only in auto, non-replay, non-accessibility mode, and the simplified view only in
     * accessibility mode. For manual or replay play with accessibility off, neither shows and the
     * details popup stands in.
     */
    private fun showCurrentUiScreen() {
        when (currentState) {
            STATE.PREPARE -> {
                MixpanelUtils.trackScreen(
                    MIXPANEL_PREPARE,
                    JSONObject().put("currentIndex", currentIndex)
                )

                val autoMode = inAutoMode && !replayExerciseMode && !accessibilityMode
                binding.prepareView.prepareViewRoot.visibility =
                    if (autoMode) View.VISIBLE else View.GONE
                binding.simplifiedPrepareView.root.visibility =
                    if (!accessibilityMode) View.GONE else View.VISIBLE
                binding.timeView.duringViewRoot.visibility = View.GONE
                binding.finishView.finishViewRoot.visibility = View.GONE
            }

            STATE.DURING -> {
                if (replayExerciseMode)
                    MixpanelUtils.trackClick(MIXPANEL_DURING, "replay exercise mode")

                MixpanelUtils.trackScreen(
                    MIXPANEL_DURING,
                    JSONObject().put("currentIndex", currentIndex)
                )
                binding.prepareView.prepareViewRoot.visibility = View.GONE
                binding.simplifiedPrepareView.root.visibility = View.GONE
                binding.timeView.duringViewRoot.visibility = View.VISIBLE
                binding.finishView.finishViewRoot.visibility = View.GONE
            }

            else -> {
                MixpanelUtils.trackScreen(
                    MIXPANEL_FINISH,
                    JSONObject().put("currentIndex", currentIndex)
                )
                binding.prepareView.prepareViewRoot.visibility = View.GONE
                binding.simplifiedPrepareView.root.visibility = View.GONE
                binding.timeView.duringViewRoot.visibility = View.GONE
                binding.finishView.finishViewRoot.visibility = View.VISIBLE
            }
        }
    }


    /**
     * The flag is stored before the dialog opens, so it is not offered again even if the dialog is
     * dismissed. Closing it calls courseDialogClose, which moves to feedback.
     */
    private fun showReminder() {
        Persistence.storeBoolean("NEED_TO_SHOW_REMINDER_DIALOG", false)
        val remindDialog = ReminderDialog()
        remindDialog.setListener(this)
        remindDialog.show(supportFragmentManager, "")
    }

    /**
     * The simplified toolbar replaces the close button in accessibility mode. Its back action
     * calls finish() directly, so the player is released through onDestroy.
     */
    private fun simplifiedHeaderHandler() {
        binding.closeButton.visibility = if (!accessibilityMode) View.VISIBLE else View.GONE
        binding.simplifiedToolbar.apply {
            root.visibility =
                if (accessibilityMode) View.VISIBLE else View.GONE
            backLayout.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * The countdown is shown only in auto mode. In manual accessibility mode, the prepare phase
     * shows the card and sound without a visible timer.
     */
    private fun simplifiedPreparingUiHandler() {
        binding.simplifiedPrepareView.root.visibility = View.VISIBLE
        binding.simplifiedPrepareView.count.visibility = if (inAutoMode) View.VISIBLE else View.GONE
        GlideUtils.loadImageWithUrl(
            binding.simplifiedPrepareView.image,
            tasks[currentIndex].taskContent?.imageUrl
        )
        binding.simplifiedPrepareView.exerciseTitle.text = tasks[currentIndex].displayTitle
        countTextPrepare.text = String.format(TIMER_FORMAT, 0, 0)
        exerciseActivityViewModel.startSimplifiedPreparingSound(currentIndex, inAutoMode)

    }

    /**
     * Enters DURING for tasks[currentIndex]. With a non-empty personal message, the exercise
     * starts paused and the therapist dialog opens with audio. Tapping the banner later pauses and
     * reopens it silently. A null or empty message starts playback directly.
     */
    private fun startDuringState() {

        binding.timeView.instructionButton.visibility =
            if (!accessibilityMode) View.VISIBLE else View.GONE
        binding.timeView.muteIcon.visibility = if (!accessibilityMode) View.VISIBLE else View.GONE

        // State is set before the player starts, so UPDATE_TIMER ticks go to the DURING counter.
        currentState = STATE.DURING
        binding.closeButton.visibility = View.VISIBLE

        if (replayExerciseMode) {
            disableNavigation()
        }
        val therapist = configRepository.therapist
        val personalMsg = tasks[currentIndex].personalMsg
        if (personalMsg != null) {
            if (personalMsg.isNotEmpty()) {
                startExcersicePlayer(true)
                binding.timeView.ptMessage.visibility = View.VISIBLE

                GlideUtils.loadImageWithUrl(
                    binding.timeView.ptImage,
                    therapist?.profileImageUrl,
                    DrawableResources.pt_image,
                    DrawableResources.pt_image
                )
                binding.timeView.ptMessage.setOnClickListener {
                    exerciseActivityViewModel.onPauseClickButton()
                    openPtDialog(personalMsg, therapist?.profileImageUrl, false)
                }

                openPtDialog(personalMsg, therapist?.profileImageUrl, true)
            } else {
                binding.timeView.ptMessage.visibility = View.GONE
                startExcersicePlayer()
            }
        } else {
            binding.timeView.ptMessage.visibility = View.GONE
            startExcersicePlayer()
        }
    }

    /**
     * Shows the DURING screen, sets the play/pause controls to match startInPause, then starts
     * either video playback or the still-image fallback for the current task.
     */
    private fun startExcersicePlayer(startInPause: Boolean = false) {

        showCurrentUiScreen()
        if (startInPause) pauseClick()
        else playClick()


        val currentTask = session.tasks[currentIndex]
        CelloLog.i(TAG, "startExcersicePlayer - currentIndex=$currentIndex - task=${currentTask.uuid} - baseTaskUuid - ${currentTask.baseTaskUuid}")
        // A task without content is reported to analytics but still runs through the image path,
        // which then loads no image.
        if(currentTask.taskContent == null){
            MixpanelUtils.wtfEvent(MIXPANEL, "runtime missing baseTask")
        }

        // A video URL selects the video player. Otherwise the still image, if any, is shown and
        // the view model runs an image-based timer.
        currentTask.taskContent?.videoUrl?.let {
            binding.timeView.videoPlayer.visibility = View.VISIBLE
            binding.timeView.backwardCompatImage.visibility = View.GONE
            exerciseActivityViewModel.startExercisePlayer(currentIndex, startInPause)
        } ?: run {
            binding.timeView.videoPlayer.visibility = View.GONE
            binding.timeView.backwardCompatImage.visibility = View.VISIBLE

            (currentTask.taskContent?.imageUrl)?.let { iUrl ->
                GlideUtils.loadImageWithUrl(binding.timeView.backwardCompatImage, iUrl)
            }
            exerciseActivityViewModel.startExercisePlayerWithImage(currentIndex, startInPause)
        }
    }

    /**
     * Manual-mode pause between exercises. It must run after currentIndex++ so that nextTask and
     * the "x of y" label describe the task about to start.
     */
    private fun startFinishScreen() {

        currentState = STATE.FINISH
        showCurrentUiScreen()
        val nextTask = tasks[currentIndex]
        binding.finishView.title.text = "Day ${session.sessionIndex + 1}"
        binding.finishView.index.text =
            CelloApplication.getString(
                StringResourceIds.exercise_count,
                (currentIndex + 1).toString(),
                tasks.size.toString()
            )

        GlideUtils.loadImageWithUrl(
            binding.finishView.image,
            nextTask.taskContent?.imageUrl)
        binding.finishView.exerciseTitle.text =
            getString(StringResourceIds.next_exercises, nextTask.displayTitle)
    }

    /**
     * Opens PREPARE for currentIndex. Replay with autoReplay skips straight to DURING through
     * finishTimer. Replay without it, and manual mode without accessibility, show the details
     * popup, whose button calls finishTimer. Auto mode and accessibility mode start the prepare
     * card and its sound or countdown.
     */
    private fun startPrepareScreen() {
        currentState = STATE.PREPARE
        showCurrentUiScreen()

        if (replayExerciseMode) {
            binding.closeButton.visibility = View.GONE
            if (autoReplay) {
                finishTimer(false)
            } else {
                ExerciseDetailsPopUp.newInstance(
                    session.tasks[currentIndex],
                    true,
                    CelloApplication.getString(StringResourceIds.replay_exercise)
                ).apply {
                    setOncClosedListener(this@ExercisesActivity)
                }.show(supportFragmentManager, "exerciseDetailsPopUp")
            }
        } else if (inAutoMode) {
            if (accessibilityMode)
                simplifiedPreparingUiHandler()
            else
                autoModePreparingUiHandler()
        } else {
            if (accessibilityMode) {
                binding.closeButton.visibility = View.GONE
                simplifiedPreparingUiHandler()
            } else {
                ExerciseDetailsPopUp.newInstance(
                    session.tasks[currentIndex],
                    true,
                    CelloApplication.getString(StringResourceIds.start_exercise)
                ).apply {
                    setOncClosedListener(this@ExercisesActivity)
                }.show(supportFragmentManager, "exerciseDetailsPopUp")
            }
        }
    }

    /**
     * Runs on each UPDATE_TIMER and writes to the counter of the current phase. FINISH has no
     * counter. When one second remains, the view model plays its last-second sound.
     */
    private fun updateCountDownTimer() {
        if (currentState == STATE.PREPARE) updateTimerForPrepareScreen()
        else if (currentState == STATE.DURING) updateCountDownTimerForDuringText()

        exerciseActivityViewModel.countDownTime?.let { num ->
            if (num == 1L) exerciseActivityViewModel.startOneSecondAudio()
        }
    }

    /**
     * Splits the remaining seconds into minutes and seconds. 125 becomes 2 and 5, shown as
     * "02:05".
     */
    private fun updateCountDownTimerForDuringText() {
        val min = exerciseActivityViewModel.countDownTime?.div(60)
        val sec = exerciseActivityViewModel.countDownTime?.rem(60)
        countTextDuring.text = String.format(TIMER_FORMAT, min, sec)
    }

    private fun updateTimerForPrepareScreen() {
        val min = exerciseActivityViewModel.countDownTime?.div(60)
        val sec = exerciseActivityViewModel.countDownTime?.rem(60)
        countTextPrepare.text = String.format(TIMER_FORMAT, min, sec)
    }

    companion object {
        val TAG: String = ExercisesActivity::class.java.simpleName

        /**
         * Two zero-padded fields, minutes and seconds, used by all countdown texts.
         */
        const val TIMER_FORMAT = "%02d:%02d"
        /**
         * INDEX, TASK_POS and AUTO_REPLAY are the intent extras read in onCreate.
         */
        const val INDEX = "index"
        const val TASK_POS = "task_pos"
        const val AUTO_REPLAY = "AUTO_REPLAY"

        /**
         * Builds the launch intent. sessionIndex selects the day in the cached course, a non-null
         * taskPosition requests replay of that task, and replayAuto skips the details popup.
         */
        fun newExercisesActivityIntent(
            context: Context,
            courseUuid: String?,
            sessionIndex: Int,
            taskPosition: Int? = null,
            replayAuto: Boolean = false,
        ): Intent {
            val exercisesActivityIntent = Intent(context, ExercisesActivity::class.java)
            exercisesActivityIntent.putExtra(INDEX, sessionIndex)
            exercisesActivityIntent.putExtra(TASK_POS, taskPosition)
            exercisesActivityIntent.putExtra("COURSE_UUID", courseUuid)
            exercisesActivityIntent.putExtra(AUTO_REPLAY, replayAuto)
            return exercisesActivityIntent
        }

        const val MIXPANEL = "exercise_player"
        const val MIXPANEL_SCREEN_TIME = "exercise_player_done"

        const val MIXPANEL_PREPARE = "exercise_player_prepare"
        const val MIXPANEL_DURING = "exercise_player_during"
        const val MIXPANEL_FINISH = "exercise_player_finish"
    }

    /**
     * Pauses playback whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        exerciseActivityViewModel.onPauseClickButton()
    }

    /**
     * In manual mode, closing the popup during PREPARE means the user declined to start, so the
     * activity leaves. In other states, closing resumes playback.
     */
    override fun onExerciseDetailsPopupClosed() {
        // closed before starting in manual mode: go back
        if (inAutoMode.not() && (currentState == STATE.PREPARE)) {
            onBackPressed()
        } else {
            exerciseActivityViewModel.onPlayClickButton()
        }
    }

    /**
     * The popup's start or replay button moves from PREPARE to DURING through finishTimer.
     */
    override fun onExerciseDetailsPopupButtonClicked() {
        if (currentState == STATE.PREPARE) {
            finishTimer(false)
        }
    }

    /**
     * "Done for today" from the bottom sheet ends the day early. It does not mark the remaining
     * tasks done.
     */
    override fun markTodayComplete() {
        exerciseActivityViewModel.markDayAsDone()
    }

    override fun courseDialogClose() {
        moveToFeedback()
    }

    /**
     * Resumes the exercise paused by handleXClicked.
     */
    override fun keepGoing() {
        exerciseActivityViewModel.onPlayClickButton()
    }

    override fun exitWorkout() {
        onBackPressed()
    }

    /**
     * Every exit through Back also releases the view model's players.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        exerciseActivityViewModel.releaseAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 matches the request made in the DAY_DONE branch. An empty result (request cancelled)
        // or a denial goes straight to feedback, and a grant shows the reminder.
        if (requestCode == 100) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                moveToFeedback()
            } else {
                showReminder()
            }
        }
    }
}
