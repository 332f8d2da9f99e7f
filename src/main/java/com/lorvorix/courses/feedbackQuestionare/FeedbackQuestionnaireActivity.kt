/*
 * Runs the screens a user passes through after finishing a course day: a day-complete summary, a
 * session feedback form with optional hold-to-record voice note, a per-task feedback list and a
 * closing thank-you screen. onCreate loads the cached course, picks the session at the "index"
 * extra and opens on the summary. The continue button leads to the session form. Submitting it
 * reaches the tasks screen through the SUBMIT_SESSION event observed on FeedbackCourseViewModel.
 * The screens are sibling included layouts in one binding, switched by setting each root's
 * visibility, and screenState records which one is active.
 */
package com.lorvorix.courses.feedbackQuestionare

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvorix.CelloApplication
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.CloudinaryFeedback
import com.lorvorix.data.Course
import com.lorvorix.data.NewSession
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.data2.domain.Therapist
import com.lorvorix.data2.repository.CloudinaryRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.main.MainActivity
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.RecordingUtil
import com.lorvorix.utils.permissionHelper.ActivityPermissionService
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralvino.android.R
import com.ralvino.android.databinding.ActivityFeedbackQuestionareBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements FeedbackQuestionnaireAdapter.FeedbackChange so the tasks list can report each task
 * edit back here, which forwards it to the view model.
 */
@AndroidEntryPoint
class FeedbackQuestionnaireActivity : Hilt_FeedbackQuestionnaireActivity() ,FeedbackQuestionnaireAdapter.FeedbackChange{

    @Inject lateinit var repo: CourseRepository
    @Inject lateinit var configRepository: ConfigRepository
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var cloudinaryRepository: CloudinaryRepository

    private lateinit var course: Course
    /**
     * Zero-based position of the finished session in course.sessions, read from the "index" extra;
     * it also serves as the day number minus one on the summary screen.
     */
    private var dayIndex = 0
    private var totalDays = 0
    lateinit var session: NewSession
    lateinit var sessionUUID: String
    private var accessibilityMode: Boolean = false

    /**
     * Null when the config has no therapist; the UI then falls back to the default name string and
     * the pt_image placeholder.
     */
    private var therapistObject: Therapist? = null
    private lateinit var chipGroup: ChipGroup
    private lateinit var feedbackQuestionnaireAdapter: FeedbackQuestionnaireAdapter

    /**
     * Main-thread handler that RecordingUtil uses to repeat the wave animation while recording and
     * that is stopped when recording ends.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    lateinit var binding:ActivityFeedbackQuestionareBinding
    private val feedbackCourseViewModel: FeedbackCourseViewModel by viewModels()
    private val audioViewModel: AudioRecordingViewModel by viewModels()
    /**
     * Tracks the visible screen; it is set on the summary and tasks screens but not when the
     * session or thank-you screens are shown.
     */
    lateinit var screenState: FeedbackScreen

    /**
     * Audio wave bar views built by RecordingUtil.initAudioFrames, kept so the wave animation can
     * move them.
     */
    private var linesArray = ArrayList<View>()

    /**
     * The grant result is only logged, so after a first-time grant the user has to hold the record
     * button again to start recording.
     */
    private val permissionService = ActivityPermissionService(this) { isGranted ->
        CelloLog.d(TAG, "audio permission isGranted: $isGranted")
    }


    @Keep
    enum class FeedbackScreen{
        SESSION,
        TASKS,
        COMPLETE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_questionare)
        binding.session.recordingView.viewModel = audioViewModel
        binding.lifecycleOwner = this

        screenState = FeedbackQuestionnaireActivity.FeedbackScreen.SESSION
        this.dayIndex = intent.getIntExtra("index", 0)

        screenState = FeedbackQuestionnaireActivity.FeedbackScreen.SESSION
        // The course is read only from the repository cache; if nothing is cached the activity
        // logs an error and closes without showing any screen.
        val withoutSession = repo.getCurrentIfCached()
        if (withoutSession != null) {
            course = withoutSession
            accessibilityMode = configRepository.ftAccessibilityMode ?: false
            analyticsService.screen(MIXPANEL)
            totalDays = course.sessions.size
            // dayIndex must be a valid index into course.sessions, otherwise this lookup throws.
            session = course.sessions[dayIndex]
            sessionUUID = session.uuid
            therapistObject = configRepository.therapist

            initAllViewModelObservers()
            // The summary is shown first, and the session form is built only when its continue
            // button is tapped.
            moveToCompleteDayScreen()
            // The callback adds each view and then reads it back at index - 1, so index is
            // expected to be one-based and equal to the list size after the add; for example, the
            // first frame arrives with index 1 and is read from linesArray[0].
            RecordingUtil.initAudioFrames(this) { view, index ->
                linesArray.add(view)
                binding.session.recordingView.audioFrames.addView(linesArray[index - 1])
            }
            audioRecordingSetup()
            // Both flags default to true when never saved, so the pop-up appears from the fourth
            // day on (dayIndex 3 or more) until either flag is stored as false.
            if (Persistence.loadBoolean("FEEDBACK_POP_UP", true) && dayIndex >= 3
                && Persistence.loadBoolean("NEVER_AUDIO_VIDO_FEEDBACK", true)
            ) {
                FeedbackPopUp().show(supportFragmentManager, "")
            }

            binding.simplifiedToolbar.root.visibility =
                if (accessibilityMode) View.VISIBLE else View.GONE

            binding.simplifiedToolbar.backLayout.setOnClickListener { finish() }
        } else {
            CelloLog.e(TAG, "enter into FeedbackQuestionnaireActivity withoutSession")
            finish()
        }
    }

    /**
     * Binds the view model to the layout and listens for its events; only SUBMIT_SESSION is acted
     * on, opening the tasks screen.
     */
    private fun initAllViewModelObservers() {
        binding.viewModel = feedbackCourseViewModel
        feedbackCourseViewModel.feedbackCourseViewModelEvent.observe(
            this
        ) { event ->
            if (event?.code == FeedbackCourseViewModel.SUBMIT_SESSION) {
                moveToTasksScreen()
            }
        }
    }

    /**
     * Builds one checkable chip per fixed feedback string and appends them to the session chip
     * group; each call adds a new set of ten chips.
     */
    private fun initChips() {
        val feed = arrayListOf(
            CelloApplication.getString(R.string.session_too_long),
            CelloApplication.getString(R.string.session_too_short),
            CelloApplication.getString(R.string.session_just_right),
            CelloApplication.getString(R.string.session_not_challenging_enough),
            CelloApplication.getString(R.string.session_wrong_order),
            CelloApplication.getString(R.string.session_too_challenging),
            CelloApplication.getString(R.string.session_perfect_length),
            CelloApplication.getString(R.string.session_good_variety),
            CelloApplication.getString(R.string.session_not_enough_time),
            CelloApplication.getString(R.string.session_too_much_time),
        )

        feed
            .forEach { chipText ->
            val chip = Chip(this)
            chip.text = chipText
            chip.chipStrokeColor = CelloApplication.getColorStateList(R.color.article_chip_state_list)
            chip.chipStrokeWidth = 1.0f
            chip.chipBackgroundColor = CelloApplication.getColorStateList(R.color.session_chips_background)
            chip.setTypeface(
                Typeface.create(
                    CelloApplication.getFont(R.font.noir_no1),
                    Typeface.NORMAL
                )
            )
            chip.textSize = 14.0f
            chip.isChipIconVisible = false
            // The check icon is hidden, so a checked chip is shown only through its background and
            // stroke colour lists.
            chip.isCheckedIconVisible = false
            // Checkable chips are the ones chipGroup.checkedChipIds reports when the session form
            // is submitted.
            chip.isCheckable = true
            binding.session.chipGroup.addView(chip)
        }
    }

    private fun moveToCompleteDayScreen() {
        binding.session.root.visibility = View.GONE
        binding.tasks.root.visibility = View.GONE
        binding.finishSession.root.visibility = View.VISIBLE
        screenState = FeedbackQuestionnaireActivity.FeedbackScreen.COMPLETE

        // Converts to a one-based day; with dayIndex 2 and 5 sessions the text reads "Day 3 of 5
        // completed!".
        val actualIndex = dayIndex + 1
        binding.finishSession.dayText.text = "Day $actualIndex of $totalDays completed!"
        // Only the last day switches to the end-of-course image, title and a subtitle that
        // includes the course title.
        if (actualIndex == totalDays) {
            binding.finishSession.image.setImageResource(R.drawable.end_course_image)
            binding.finishSession.finishTitle.setText(CelloApplication.getString(R.string.end_course_title))
            binding.finishSession.finishSubtitle.setText(
                CelloApplication.getString(
                    R.string.end_course_sub_title,
                    course.title
                )
            )
        } else {
            binding.finishSession.finishSubtitle.setText(
                CelloApplication.getString(
                    R.string.you_completed_your_session_day
                )
            )
            binding.finishSession.finishTitle.setText(CelloApplication.getString(R.string.great_job))
        }
        // In accessibility mode the feedback flow is skipped and the activity just closes;
        // otherwise the session form opens.
        binding.finishSession.contButton.setOnClickListener {
            if (accessibilityMode) {
                finish()
            } else {
                moveToSessionScreen()
            }
        }

        // One star per day: hidden when there are too few, filled for the days done so far
        val inc = binding.finishSession.completedStars.root
        var count = 0
        // If the layout holds fewer star views than the course has days, the whole row is hidden
        // instead of showing a partial count.
        if (inc.childCount < totalDays) {
            inc.visibility = View.GONE
        }
        // Walks children in layout order: with 5 days and actualIndex 3, children 0 to 2 get the
        // completed star, 3 and 4 keep their default image, and any child from 5 on is hidden.
        for (child in inc.children) {
            if (count >= totalDays && child is ImageView) {
                child.visibility = View.GONE
            }
            if (count < actualIndex && child is ImageView) {
                child.setImageResource(R.drawable.completed_star)
            }
            count++
        }
    }

    /**
     * Shows the recording area without play or delete buttons while a clip is being captured, and
     * starts the repeating wave animation.
     */
    private fun onRecording() {
        binding.session.recordingView.audioContainer.visibility = View.VISIBLE
        binding.session.recordingView.playAudioButton.visibility = View.GONE
        binding.session.recordingView.removeAudioButton.visibility = View.GONE
        RecordingUtil.startHandler(mainHandler) {
            RecordingUtil.startWavesAnimation(linesArray)
        }
    }

    /**
     * Shows play and delete once a clip exists and stops the wave animation handler.
     */
    private fun onStopRecording() {
        binding.session.recordingView.removeAudioButton.visibility = View.VISIBLE
        binding.session.recordingView.playAudioButton.visibility = View.VISIBLE
        RecordingUtil.stopHandler(mainHandler)
    }

    /**
     * Uses INVISIBLE rather than GONE for the audio container, so its space in the layout is kept
     * after the clip is discarded.
     */
    private fun deleteRecord() {
        audioViewModel.deletedAudioFile()
        binding.session.recordingView.audioContainer.visibility = View.INVISIBLE
        binding.session.recordingView.removeAudioButton.visibility = View.GONE
        binding.session.recordingView.playAudioButton.visibility = View.GONE
    }

    /**
     * Hides every other screen and wires both the continue and close buttons to leave for the main
     * screen.
     */
    private fun moveToCompleteFeedbackScreen() {
        binding.session.root.visibility = View.GONE
        binding.tasks.root.visibility = View.GONE
        binding.finishSession.root.visibility = View.GONE
        binding.finishFeedback.root.visibility = View.VISIBLE
        binding.finishFeedback.contButton.setOnClickListener {
            returnToMain()
        }

        binding.finishFeedback.closeButton.setOnClickListener {
            returnToMain()
        }
    }

    private fun moveToTasksScreen() {

        // The audio/video intro pop-up is shown whenever this flag is still true; it defaults to
        // true when never saved.
        val isShownInitial = Persistence.loadBoolean(
            "FEEDBACK_INTREDUCTION",
            true
        )
        if(isShownInitial)
        {
            AudioVideoPopUp().show(supportFragmentManager,"")
        }


        binding.session.root.visibility = View.GONE
        binding.tasks.root.visibility = View.VISIBLE
        binding.finishSession.root.visibility = View.GONE

        GlideUtils.loadImageWithUrl(
            binding.tasks.ptPhoto,
            therapistObject?.profileImageUrl,
            R.drawable.pt_image,
            R.drawable.pt_image
        )

        screenState = FeedbackQuestionnaireActivity.FeedbackScreen.TASKS
        // Passing this as the listener routes every task change through onFeedbackChange to
        // sendTaskFeedback.
        feedbackQuestionnaireAdapter = FeedbackQuestionnaireAdapter(session.tasks , this , this)
        binding.tasks.taskRecycle.adapter = feedbackQuestionnaireAdapter
        binding.tasks.taskRecycle.layoutManager = LinearLayoutManager(this)
        binding.tasks.feedbackTasksSubmit.setOnClickListener { onSubmitClickHandler() }
    }

    /**
     * The tasks submit button only moves to the thank-you screen; task feedback has already been
     * sent per change.
     */
    private fun onSubmitClickHandler() {
        moveToCompleteFeedbackScreen()
    }

    private fun moveToSessionScreen() {
        // The therapist's first name, or the default string when there is no therapist or no name,
        // fills the subtitle template.
        val patientName = therapistObject?.firstName ?: CelloApplication.getString(R.string.default_pt_name)

        val chipsTex = ArrayList<String>()
        binding.session.root.visibility = View.VISIBLE
        binding.tasks.root.visibility = View.GONE
        binding.finishSession.root.visibility = View.GONE
        binding.finishFeedback.root.visibility = View.GONE

        binding.session.feedbackSubTitle.text = CelloApplication.getString(
            R.string.feedback_session_sub_title,
            patientName
        )
        GlideUtils.loadImageWithUrl(
            binding.session.ptPhoto,
            therapistObject?.profileImageUrl,
            R.drawable.pt_image,
            R.drawable.pt_image
        )
        binding.session.feedbackSubTitle.text = CelloApplication.getString(
            R.string.feedback_session_sub_title,
            patientName
        )

        chipGroup = binding.session.chipGroup
        initChips()
        // Only afterTextChanged acts: any edit of the free-text field resets the submit button's
        // label to the submit string.
        binding.session.feedbackInput.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.session.feedbackSessionSubmit.text = CelloApplication.getString(
                    R.string.submit
                )
            }
        })
        binding.session.feedbackSessionSubmit.setOnClickListener {
            // With a recorded clip, the checked chips, the feedback and the file at
            // audioViewModel.path go straight to the upload call, and the tasks screen is opened
            // by posting SUBMIT_SESSION here.
            // Otherwise checked chips are read and sendSessionFeedback is called. The move to
            // tasks then waits for the view model to emit SUBMIT_SESSION.
            if (audioViewModel.hasRecordedAudio()) {
                // Checked chip ids are turned back into their labels; an id whose view is not
                // found is skipped.
                for (chipId in chipGroup.checkedChipIds) {
                    chipGroup.findViewById<Chip>(chipId)?.let { chipsTex.add(it.text.toString()) }
                }
                // Sends the session uuid, chip labels, typed text and the recorded file path in
                // one call; the tasks screen is then opened without waiting on a response.
                cloudinaryRepository.submitSessionFeedback(
                    CloudinaryFeedback(
                        sessionUUID,
                        chipsTex,
                        binding.session.feedbackInput.text.toString()
                    ),
                    audioViewModel.path
                )
                analyticsService.track("Upload audio feedback to cloudinary")
                feedbackCourseViewModel.post(
                    FeedbackCourseViewModel.FeedbackCourseViewModelEvent(FeedbackCourseViewModel.SUBMIT_SESSION)
                )
            } else {
                // selectedChips holds the same labels as chipsTex and is used only as the
                // analytics property.
                val selectedChips = ArrayList<String>()
                for (chipId in chipGroup.checkedChipIds) {
                    val chip = chipGroup.findViewById<Chip>(chipId)
                    if (chip != null) {
                        chipsTex.add(chip.text.toString())
                        selectedChips.add(chip.text.toString())
                    }
                }
                analyticsService.click(
                    "feedback_session_chip",
                    MIXPANEL,
                    mutableMapOf("chip" to selectedChips)
                )
                // Unlike the recording branch, this does not post SUBMIT_SESSION; moving to the
                // tasks screen depends on the view model emitting it.
                feedbackCourseViewModel.sendSessionFeedback(
                    sessionUUID,
                    chipsTex,
                    binding.session.feedbackInput.text.toString(),
                    null
                )
            }
        }
    }

    /**
     * Posts the home event only when sessions remain after this one; with 5 sessions it fires for
     * dayIndex 0 to 3 and not for 4. MainActivity is then started and this activity finishes.
     */
    private fun returnToMain() {
        if (dayIndex < course.sessions.size - 1) {
            HomeDataEventProvider.post(HomeDataEventProvider.HomeEvent(100))
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Prepares the file path the view model records to, shows the recorder and wires the record,
     * play and delete controls.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun audioRecordingSetup() {
        audioViewModel.path = with(RecordingUtil) { getAudioFilePath() }
        binding.session.recordingView.root.visibility = View.VISIBLE
        // Recording starts after the button has been held for one second and stops on release
        binding.session.recordingView.recordingButton.setOnTouchListener(object :
            View.OnTouchListener {
            private var mHandler: Handler? = null
            private var mIsLongPressed = false
            // Runs one second after the press; without RECORD_AUDIO it asks for permission and
            // returns before recording, otherwise it starts recording and the wave UI.
            private val mRunnable = Runnable {
                mIsLongPressed = true
                if (ContextCompat.checkSelfPermission(
                        this@FeedbackQuestionnaireActivity ,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionService.checkForPermission(
                        Manifest.permission.RECORD_AUDIO,
                        "Audio permission is required so you can send your voice note as a feedback"
                    )
                    return@Runnable
                }

                audioViewModel.startRecording()
                onRecording()
            }

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mHandler = Handler(Looper.getMainLooper())
                        // Each press creates a fresh handler and schedules the long-press runnable
                        // for 1000 ms later.
                        mHandler!!.postDelayed(mRunnable, 1000)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Cancels the pending start, so a release under one second never begins
                        // recording and shows the "Hold to record" toast instead.
                        mHandler?.removeCallbacks(mRunnable)

                        if (mIsLongPressed) {
                            mIsLongPressed = false
                            audioViewModel.stopRecording()
                            onStopRecording()
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "Hold to record",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        return true
                    }
                }
                // Other actions, including move and cancel, are not consumed and do not cancel the
                // pending runnable.
                return false
            }
        }
        )
        binding.session.recordingView.playAudioButton.setOnClickListener {
            // A null playing state counts as not playing, so the first tap starts playback.
            if (audioViewModel.playingState.value == true) {
                audioViewModel.pausePlaying()
            } else {
                audioViewModel.startPlaying()
            }
        }
        binding.session.recordingView.removeAudioButton.setOnClickListener {
            deleteRecord()
        }
    }


    /**
     * Back mirrors the summary's continue rule: accessibility mode just closes, otherwise the user
     * is taken to the main screen.
     */
    override fun onBackPressed() {
        if (accessibilityMode) {
            finish()
        } else {
            returnToMain()
        }
    }


    /**
     * Called by the tasks adapter for each task change; every call sends that task's feedback on
     * its own.
     */
    override fun onFeedbackChange(task: NewSessionItem) {
        feedbackCourseViewModel.sendTaskFeedback(task)
    }




    companion object {
        val TAG: String = FeedbackQuestionnaireActivity::class.java.simpleName
        const val MIXPANEL = "session_feedback"

        /**
         * Builds the launch intent with the zero-based session position under "index", the key
         * onCreate reads.
         */
        fun getIntentForFeedbackQuestionnaireActivity(context: Context, index: Int): Intent {
            val intent = Intent(context, FeedbackQuestionnaireActivity::class.java)
            intent.putExtra("index", index)
            return intent
        }

        /**
         * Maps a difficulty radio button id to its localized label; any other id falls to the else
         * branch.
         */
        fun getEmojiRating(value: Int): String {
            return when (value) {
                R.id.too_hard -> {
                    CelloApplication.getString(R.string.course_too_hard)
                }

                R.id.hard -> {
                    CelloApplication.getString(R.string.course_hard)
                }

                R.id.just_right -> {
                    CelloApplication.getString(R.string.course_just_right)
                }

                R.id.easy -> {
                    CelloApplication.getString(R.string.course_easy)
                }

                R.id.too_easy -> {
                    CelloApplication.getString(R.string.course_too_easy)
                }

                else -> {
                    ""
                }
            }
        }

        /**
         * Inverse of getEmojiRating: matches a label against the current locale's strings and
         * returns the radio id, or -1 when no label matches, so labels saved under another
         * language give -1.
         */
        fun getRadioIdByName(value: String): Int {
            return when (value) {
                CelloApplication.getString(R.string.course_too_hard) -> {
                    R.id.too_hard
                }

                CelloApplication.getString(R.string.course_hard) -> {
                    R.id.hard
                }

                CelloApplication.getString(R.string.course_just_right) -> {
                    R.id.just_right
                }

                CelloApplication.getString(R.string.course_easy) -> {
                    R.id.easy
                }

                CelloApplication.getString(R.string.course_too_easy) -> {
                    R.id.too_easy
                }

                else -> {
                    -1
                }
            }
        }
    }
}
