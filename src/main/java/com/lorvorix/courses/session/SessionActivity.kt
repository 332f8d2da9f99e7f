/*
 * Shows one session of the cached course: its task list, the equipment those tasks need, an
 * optional personalized video and a continue button, and sends taps on to the exercise,
 * walk-recording and web-flow screens. onCreate checks the intent extras and the cached course
 * before inflating anything. initViewModel then wires the SessionActivityViewModel event codes,
 * and initUi builds the views; both read the session field, so it must be set first. onResume
 * refreshes the walk overlay and task list each time the screen comes back to the front. Results
 * from ExercisesActivity come back through onActivityResult, which can pass an exit signal up to
 * this activity's own caller.
 */
package com.lorvorix.courses.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvorix.CelloApplication
import com.lorvorix.courses.VideoFragment
import com.lorvorix.courses.exercise.ExerciseDetailsPopUp
import com.lorvorix.courses.exercise.ExercisesActivity
import com.lorvorix.courses.session.SessionActivityViewModel.Companion.DAILY_WALK_WALK_NOW
import com.lorvorix.courses.session.SessionActivityViewModel.Companion.ON_CONTINUE_CLICKED
import com.lorvorix.courses.session.SessionActivityViewModel.Companion.SEE_PERSONAL_VIDEO_CLICKED
import com.lorvorix.courses.session.SessionActivityViewModel.Companion.SHOW_DESKTOP_CLICKED
import com.lorvorix.courses.session.SessionActivityViewModel.SessionType
import com.lorvorix.data.ActivityName
import com.lorvorix.data.Course
import com.lorvorix.data.NewSession
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data.domain.EquipmentContent
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.summary.noSummary.NoAnalysisFragment
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.databinding.ActivitySessionBinding

import org.json.JSONObject
import javax.inject.Inject

/**
 * Implements callbacks from the no-analysis fragment, the task adapter, the daily-walk popup, the
 * web intro and the exercise details popup; each dialog reaches these methods only after this
 * activity registers itself as its listener.
 */
class SessionActivity : Hilt_SessionActivity(), NoAnalysisFragment.NoAnalysisButtonClicksListener,
    SessionsAdapter.SessionItemClickListener, DailyWalkPopUp.ClickEvent,
    WebDesktopIntro.TryWebClicked, ExerciseDetailsPopUp.ExerciseDetailsPopupClosedListener {

    /**
     * Injected by Hilt during super.onCreate, so it can be used from the rest of onCreate onward.
     */
    @Inject
    lateinit var repo: CourseRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var sessionViewModel: SessionActivityViewModel

    private lateinit var binding: ActivitySessionBinding

    /**
     * course, session and courseUuid are set only in onCreate after its checks pass; every later
     * method assumes they are initialised.
     */
    lateinit var course: Course
    lateinit var session: NewSession
    lateinit var courseUuid: String
    /**
     * Position in course.sessions, read from the INDEX extra and defaulting to 0 when the extra is
     * absent.
     */
    var sessionIndex = 0
    lateinit var adapter: SessionsAdapter
    private var autoManualSwitcher: SwitchCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning right after finish() matters: an activity finished in onCreate skips onStart
        // and onResume, so the uninitialised binding and adapter are never touched.
        courseUuid = intent.getStringExtra("COURSE_UUID") ?: run {
            CelloLog.e(TAG, "enter into session without uuid")
            MixpanelUtils.wtfEvent(MIXPANEL_SCREEN, "invalid activity params")
            finish()
            return
        }

        sessionIndex = intent.getIntExtra(INDEX, 0)
        // Only a course already held in the repository cache is used; nothing is loaded here.
        val course = repo.getCurrentIfCached() ?: run {
            MixpanelUtils.wtfEvent(MIXPANEL_SCREEN, "course repo is not initialized")
            finish()
            return
        }

        this.course = course
        // Precondition: sessionIndex must lie within course.sessions, otherwise this indexing
        // throws.
        session = course.sessions[sessionIndex]

        // An empty task list ends the activity with a diagnostic event instead of showing an empty
        // screen.
        if (session.tasks.size == 0) {
            MixpanelUtils.wtfEvent(MIXPANEL_SCREEN, "session task in a day is empty user stuck")
            finish()
            return
        }

        MixpanelUtils.trackScreen(
            MIXPANEL_SCREEN,
            JSONObject()
                .put("course_uuid", this.courseUuid)
                .put("session_index", sessionIndex)
        )

        // Inflation happens only after all checks pass, so none of the early returns above needs
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_session)

        // initViewModel must run before both initUi and the binding assignment below, because both
        // use sessionViewModel.
        initViewModel()
        initUi()

        binding.sessionActivityViewModel = sessionViewModel
    }

    /**
     * Builds the view model from the current session and maps its event codes to actions; the
     * observer is bound to this activity's lifecycle.
     */
    private fun initViewModel() {
        sessionViewModel = SessionActivityViewModel(session)

        sessionViewModel.sessionActivityViewModelEvent.observe(
            this,
            Observer { event ->
                when (event?.code) {
                    SEE_PERSONAL_VIDEO_CLICKED -> {
                        MixpanelUtils.trackClick(MIXPANEL_SCREEN, "personal_video")
                        val url = session.personalizedVideo
                        // The video opens only when both the personalized video and its url exist;
                        // it is added over fragment_frame_intro and put on the back stack, so Back
                        // removes it.
                        if (url?.url != null) {
                            val videoFragment = VideoFragment.newInstance(url = url.url!!)
                            supportFragmentManager.beginTransaction()
                                .add(R.id.fragment_frame_intro, videoFragment, VIDEO_FRAGMENT_TAG)
                                .setCustomAnimations(
                                    android.R.anim.fade_in, android.R.anim.fade_out
                                )
                                .addToBackStack(null)
                                .commit()
                        }
                    }
                    ON_CONTINUE_CLICKED -> {
                        MixpanelUtils.trackClick(MIXPANEL_SCREEN, "primary")
                        // If a walk was already recorded today, exercises open directly; otherwise
                        // DailyWalkPopUp offers a walk first, and its walkNowClicked or
                        // notNowClicked callback carries the flow on.
                        if (isWalkToday()) {
                            startActivityForResult(
                                ExercisesActivity.newExercisesActivityIntent(
                                    this@SessionActivity, courseUuid,
                                    sessionIndex
                                ), EXERCISE_REQUEST_CODE
                            )
                        } else {
                            val dailyWalkPopUp = DailyWalkPopUp()
                            dailyWalkPopUp.setListener(this)
                            dailyWalkPopUp.show(supportFragmentManager, "")
                        }
                    }

                    DAILY_WALK_WALK_NOW -> walkNowClicked()

                    SHOW_DESKTOP_CLICKED -> {
                        MixpanelUtils.trackClick(TAG, "initiate_web_exercise")
                        openWebDailyFlow()
                    }
                }
            }
        )
    }

    /**
     * Recording is started with startActivity, not for a result; when this screen returns,
     * onResume re-checks the stored walk time to update the overlay.
     */
    override fun walkNowClicked() {
        MixpanelUtils.trackClick(MIXPANEL_SCREEN, "walk_now")

        val intent = RecordingActivity.buildIntent(
            this,
            activityName = ActivityName.WALK.key,
            patientUuid = AuthRepository.getPatientUUID()
        )

        startActivity(intent)
    }

    private fun initUi() {
        checkIfNeedToMarkWalk()
        updateEquipment()

        // The web button follows the remote-config daily-flow flag.
        if (CelloApplication.getInstance().remoteConfig.getEnableDailyFlow()) {
            binding.showWeb.visibility = VISIBLE
        } else {
            binding.showWeb.visibility = GONE
        }
        val thumbnail = session.personalizedVideo
        if (thumbnail != null) {
            GlideUtils.loadImageWithUrl(binding.personalVideo, thumbnail.getSafeThumbnail())
        }

        // session recycler view
        adapter = SessionsAdapter(
            session.tasks,
            this,
            configRepository.therapist
        )
        val linearLayoutManager = LinearLayoutManager(this)
        // Item animations are off, so the refresh in onResume redraws rows without animating them.
        binding.sessionRv.itemAnimator = null
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val verticalDivider = ContextCompat.getDrawable(
            this, R.drawable
                .course_item_divider
        )
        // The divider is added only if the drawable resolves.
        if (verticalDivider != null) {
            dividerItemDecoration.setDrawable((verticalDivider))
            binding.sessionRv.addItemDecoration(dividerItemDecoration)
        }
        binding.sessionRv.layoutManager = linearLayoutManager
        binding.sessionRv.adapter = adapter
        binding.sessionRv.setHasFixedSize(true)
        binding.backArrowButton.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL_SCREEN, "back")
            onBackPressed()
        }

        autoManualSwitcher = binding.manualAutoSwitcher

        // The IN_MANUAL_MODE key holds a SessionType ordinal with MANUAL as the default; the
        // switch is checked only when the stored value equals AUTO's ordinal.
        val isAutoMode = Persistence.loadInt("IN_MANUAL_MODE", SessionType.MANUAL.ordinal)
        autoManualSwitcher?.isChecked = (isAutoMode == SessionType.AUTO.ordinal)
        // Each toggle stores the new mode at once: true maps to AUTO and false to MANUAL.
        autoManualSwitcher?.setOnCheckedChangeListener { _, value ->
            MixpanelUtils.trackClick(
                MIXPANEL_SCREEN, "autoplay_toggle",
                JSONObject().put("toggle", value)
            )
            Persistence.storeInt(
                "IN_MANUAL_MODE", when (value) {
                    true -> SessionType.AUTO.ordinal
                    else -> SessionType.MANUAL.ordinal
                }
            )
        }

        // At most one intro dialog appears per launch. The manual/auto dialog wins while
        // SHOW_AUTO_DIALOG is true, which is the default. Only otherwise does the web intro show,
        // and only if the stored count is below 3 and the daily flow is on. For example, a count
        // of 2 with the flag on shows it, while a count of 3 does not.
        val shouldShowDialog: Boolean = Persistence.loadBoolean("SHOW_AUTO_DIALOG", true)

        val showCount = Persistence.loadInt("SHOW_WEB_FEATURE_INTRO_COUNT", 0)
        val shouldShowWebDesktopIntro =
            showCount < 3 && CelloApplication.getInstance().remoteConfig.getEnableDailyFlow()

        if (shouldShowDialog) {
            ManualAutoPlay().show(supportFragmentManager, "")
        } else if (shouldShowWebDesktopIntro) {
            val webDesktopIntro = WebDesktopIntro.newInstance()
            webDesktopIntro.setTryWebFlowListener(this)
            webDesktopIntro.show(supportFragmentManager, "")
        }

        // When opened from the journey, the continue button is disabled and greyed out.
        if (intent.getBooleanExtra(IS_FROM_JOURNEY, false)) {
            handleDisabledBtn()
        }
    }

    /**
     * Shows the completed overlay and hides the start button when a walk is recorded for today;
     * otherwise only the overlay is hidden.
     */
    private fun checkIfNeedToMarkWalk() {
        val isWalkToday = isWalkToday()
        if (isWalkToday) {
            binding.walkCompletedImageOverlay.visibility = VISIBLE
            binding.startWalkButton.visibility = GONE
        } else {
            binding.walkCompletedImageOverlay.visibility = GONE
        }
    }

    /**
     * Reads the last walk time in milliseconds; when none is stored, the default 0 is what
     * DateUtility.isDateTodayDate receives.
     */
    private fun isWalkToday(): Boolean {
        val walkTimeMillis =
            Persistence.loadLong("CelloConfig-CelloContext-LAST_WALK_TIMESTAMP", 0)
        return DateUtility.isDateTodayDate(walkTimeMillis)
    }

    /**
     * Runs again after returning from exercises or walk recording, re-applying the current session
     * object and walk state to the views.
     */
    override fun onResume() {
        super.onResume()
        checkIfNeedToMarkWalk()
        updateData(session)
    }

    /**
     * A session status of 0 shows the start label; any other status shows the resume label.
     */
    private fun updateData(session: NewSession) {
        binding.nextText.text =
            CelloApplication.getString(if (session.status == 0) R.string.start_workout else R.string.resume_lesson)
        adapter.updateData(session.tasks)
    }

    /**
     * Pops the top back-stack entry, which is the fragment shown over this screen.
     */
    override fun onErrorScreenTryAgainClicked() {
        supportFragmentManager.popBackStack()
    }

    /**
     * A task with status 1 reopens in ExercisesActivity at that index, passing the adapter's
     * autoReplay flag. Any other status only shows the details popup and does not start the
     * exercise.
     */
    override fun onSessionClicked(task: NewSessionItem, index: Int, autoReplay: Boolean) {

        if (task.status == 1) {
            MixpanelUtils.trackClick(
                MIXPANEL_SCREEN, "replay exercise",
                JSONObject().put("position", index)
            )
            val intent =
                ExercisesActivity.newExercisesActivityIntent(this, courseUuid, sessionIndex, index, autoReplay)
            startActivityForResult(intent, EXERCISE_REQUEST_CODE)
        } else {
            MixpanelUtils.trackClick(
                MIXPANEL_SCREEN, "exercise",
                JSONObject().put("position", index)
            )
            val exerciseDetailsPopUp =
                ExerciseDetailsPopUp.newInstance(session.tasks[index], false, null)
            exerciseDetailsPopUp.setOncClosedListener(this)
            exerciseDetailsPopUp.show(supportFragmentManager, "exerciseDetailsPopUp")
        }
    }

    override fun onExerciseDetailsPopupButtonClicked() {
        CelloLog.i(TAG, "close instruction")
    }

    override fun onExerciseDetailsPopupClosed() {
        CelloLog.i(TAG, "close instruction")
    }

    override fun notNowClicked() {
        MixpanelUtils.trackClick(MIXPANEL_SCREEN, "not_now")
        startActivityForResult(ExercisesActivity.newExercisesActivityIntent(this, courseUuid, sessionIndex), EXERCISE_REQUEST_CODE)
    }

    /**
     * When ExercisesActivity returns exit_flow true, this activity passes the same flag on as
     * RESULT_OK and closes, so the exit carries on up to its caller. resultCode is not checked,
     * and a missing data intent leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EXERCISE_REQUEST_CODE) {
            if (data != null && data.getBooleanExtra("exit_flow", false)) {
                val intent = Intent()
                intent.putExtra("exit_flow", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Disables the continue button and recolours its background, icon and text; passing null as
     * the theme resolves the colours without theme attributes.
     */
    private fun handleDisabledBtn() {
        binding.nextButton.isEnabled = false
        binding.nextButton.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.lines_and_disabled, null))
        binding.nextIcon.imageTintList =
            ColorStateList.valueOf(resources.getColor(R.color.cello_black, null))
        val black = resources.getColor(R.color.cello_black, null)
        binding.nextText.setTextColor((black))
    }

    /**
     * Gathers equipment from all tasks into a HashSet, so an item shared by several tasks appears
     * once according to EquipmentContent equality. Tasks without content or equipment are skipped,
     * and the list follows the set's iteration order rather than task order.
     */
    private fun updateEquipment() {
        val equipmentSet = HashSet<EquipmentContent>()

        session.tasks.forEach {
            it.taskContent?.equipments?.let { equipmentContents ->
                equipmentSet.addAll(equipmentContents)
            }
        }

        CelloLog.d(TAG, "equipmentSet=$equipmentSet")
        if (equipmentSet.isEmpty()) {
            binding.equipmentLayout.visibility = GONE
        } else {
            binding.equipmentLayout.visibility = VISIBLE
            binding.equipmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.equipmentList.adapter = EquipmentsAdapter(equipmentSet.toList())
        }
    }

    /**
     * The web intro's try button and the view model's SHOW_DESKTOP_CLICKED event both lead to this
     * same popup.
     */
    override fun onTryWebButtonClicked() {
        openWebDailyFlow()
    }

    private fun openWebDailyFlow() {
        WebFlowPopUp.newInstance().show(supportFragmentManager, "")
    }

    companion object {
        val TAG: String = SessionActivity::class.java.simpleName

        const val IS_FROM_JOURNEY = "is_from_journey"
        const val INDEX = "index"
        const val MIXPANEL_SCREEN = "session_overview"
        val VIDEO_FRAGMENT_TAG: String = VideoFragment::class.java.simpleName
        /**
         * Request code used for every exercise launch from this screen and matched in
         * onActivityResult.
         */
        const val EXERCISE_REQUEST_CODE = 1234

        const val MAXIMUM_NUMBER_TO_BE_SHOWN = 3

        /**
         * Builds the launch intent with the extras onCreate reads; a null course_uuid makes
         * onCreate finish at once.
         */
        fun newSessionActivityIntent(
            context: Context, course_uuid: String?, session_index: Int,
            isFromJourney: Boolean
        ): Intent {
            return Intent(context, SessionActivity::class.java).apply {
                putExtra(INDEX, session_index)
                putExtra("COURSE_UUID", course_uuid)
                putExtra(IS_FROM_JOURNEY, isFromJourney)
            }
        }
    }
}
