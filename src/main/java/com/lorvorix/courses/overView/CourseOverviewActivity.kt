/*
 * Shows one course as a grid of days and sends the user from it into a session. onCreate reads the
 * course uuid and optional flags from the launching intent, subscribes to the view model's course
 * LiveData and event LiveData, then asks the view model to load the course. A successful load
 * either opens a day overview dialog in accessibility mode or fills the header and grid. A preset
 * session index then jumps straight into that session and closes this screen. Day taps, the start
 * button and the unlock event lead to innerLaunchSession or an adapter refresh, and onResume
 * refreshes the grid once the course has loaded.
 */
package com.lorvorix.courses.overView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.CelloApplication
import com.lorvorix.courses.ActiveCourseAdapter
import com.lorvorix.courses.ActiveCourseAdapter.DayItemClickListener
import com.lorvorix.courses.DayLockedPopup
import com.lorvorix.courses.IntroVideoActivity
import com.lorvorix.courses.session.SessionActivity
import com.lorvorix.data.Course
import com.lorvorix.data.NewSession
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.retrofit.Status
import com.lorvorix.simplifiedApp.DayOverviewDialogFragment
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ActiveCourseActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class CourseOverviewActivity : Hilt_CourseOverviewActivity(), DayItemClickListener {
    private val viewModel by viewModels<CourseOverviewActivityViewModel>()
    /**
     * Set only in onCreate from the COURSE_UUID extra; every later use relies on onCreate having
     * returned early when that extra was missing.
     */
    lateinit var uuid: String

    @Inject
    lateinit var configRepository: ConfigRepository
    var accessibilityMode: Boolean = false
    var isTutorial: Boolean = false
    /**
     * Created only by updateUI, so updateSessions checks isInitialized before touching it.
     */
    lateinit var adapter: ActiveCourseAdapter
    private lateinit var activeCourseActivityBinding: ActiveCourseActivityBinding
    /**
     * Null means no direct jump; otherwise the first successful load opens this session and
     * finishes the activity.
     */
    private var sessionIndex: Int? = null
    private var isFromJourney = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeCourseActivityBinding =
            DataBindingUtil.setContentView(this, LayoutIds.activity_active_course)
        // The key must match the literal used in newInstanceIntent, which stores the uuid under
        // the same name.
        val uuidFromIntent = intent.getStringExtra("COURSE_UUID")
        if (uuidFromIntent != null) {
            uuid = uuidFromIntent
            isFromJourney = intent.getBooleanExtra(IS_FROM_JOURNEY, false)

            isTutorial = intent.getBooleanExtra(IS_TUTORIAL, false)
            // -1 is the default when the extra is absent, so only values of 0 or more are kept;
            // for example 3 is kept, and -1 leaves sessionIndex null.
            val i = intent.getIntExtra(SESSION_INDEX, -1)
            if (i > -1) {
                sessionIndex = i
            }
        } else {
            CelloLog.e(TAG, "enter into course overview without uuid")
            MixpanelUtils.wtfEvent(MIXPANEL_SCREEN, "invalid activity params")
            finish()
            // Returning here skips the observers and loadCourse, which would otherwise read the
            // unset lateinit uuid.
            return
        }
        // A null config value is treated as accessibility mode off.
        accessibilityMode = configRepository.ftAccessibilityMode ?: false
        var properties = JSONObject()
            .put("course_uuid", uuid)
            .put("is_tutorial", isTutorial)
        MixpanelUtils.trackScreen(MIXPANEL_SCREEN, properties)
        setupUi()

        setupObserver()
        viewModel.loadCourse(uuid)
    }

    private fun setupUi() {
        activeCourseActivityBinding.simplifiedLoading.root.visibility = View.GONE
    }

    private fun setupObserver() {
        viewModel.getCourseLive().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    CelloLog.d(TAG, "observer - data - loading")
                }

                Status.SUCCESS -> {
                    CelloLog.d(TAG, "observer - data - success")
                    val course = it.data as Course?
                    if (course != null && course.sessions.isNotEmpty()) {
                        if (accessibilityMode) {
                            activeCourseActivityBinding.progressbarCourse.visibility = View.GONE
                            val dialogFragment = DayOverviewDialogFragment.newInstance(
                                uuid,
                                viewModel.getCurrentSession().sessionIndex
                            )
                            NavigationUtil.showDialogFragment(
                                dialogFragment,
                                "DayOverviewDialogFragment",
                                supportFragmentManager
                            )
                            // Leaving the lambda here skips updateUI and the sessionIndex jump
                            // below, so accessibility mode never auto-launches a session.
                            return@observe
                        }
                        updateUI(course)
                    }
                    // This sits outside the non-empty check, so it also runs for a null or empty
                    // course whenever the accessibility branch was not taken.
                    sessionIndex?.let { sessionIndex -> launchSessionByIndex(sessionIndex) }

                }

                Status.ERROR -> {
                    CelloLog.e(TAG, "repository return empty course")
                    MixpanelUtils.wtfEvent(MIXPANEL_SCREEN, "no data from repository")
                    finish()
                }


            }
        }

        viewModel.getCourseOverViewActivityViewModelEvent().observe(this) {
            when (it?.code) {
                CourseOverviewActivityViewModel.UNLOCK_NEXT_DAY -> {
                    CelloLog.i(TAG, "Course unlock next day")
                    // Rebinds the existing adapter with fresh sessions instead of rebuilding the
                    // whole screen.
                    updateSessions()
                }
                CourseOverviewActivityViewModel.START_LESSON_CLICK -> {
                    MixpanelUtils.trackClick(MIXPANEL_SCREEN, "primary")
                    innerLaunchSession(viewModel.getCurrentSession())
                }
                CourseOverviewActivityViewModel.BACK_PRESS_CLICKED -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun onDayClicked(day: Int, session: NewSession) {
        var properties = JSONObject().put("index", day)
        MixpanelUtils.trackClick(MIXPANEL_SCREEN, "day", properties)
        innerLaunchSession(session)
    }

    override fun onLockedDayClicked() {
        val dayLockedPopup = DayLockedPopup.newInstance()
        dayLockedPopup.show(supportFragmentManager, "dayLockedPopup")
    }

    private fun innerLaunchSession(session: NewSession) {
        CelloLog.i(TAG, "innerLaunchSession - session=${session.uuid}")
        // A personalized video URL sends the user to the intro video first; the course uuid is
        // passed as sessionUuid together with the day index.
        session.personalizedVideo?.url?.let { videoUrl ->

            val intent =
                IntroVideoActivity.newInstance(
                    context = this,
                    dayIndex = session.sessionIndex,
                    sessionUuid = uuid,
                    videoUrl = videoUrl
                )
            startActivity(intent)
            return
        }

        startActivity(
            SessionActivity.newSessionActivityIntent(
                this,
                uuid,
                session.sessionIndex,
                isFromJourney = isFromJourney
            )
        )
    }

    private fun launchSessionByIndex(index: Int) {
        startActivity(
            SessionActivity.newSessionActivityIntent(
                this,
                uuid,
                index,
                isFromJourney = isFromJourney
            )
        )
        // Finishing keeps this overview out of the back stack, so back from the session skips it.
        finish()
    }

    private fun updateUI(course: Course) {
        // The layout binds to viewModel, so a lifecycle owner is needed for its LiveData
        // expressions to update.
        activeCourseActivityBinding.lifecycleOwner = this
        activeCourseActivityBinding.viewModel = viewModel
        activeCourseActivityBinding.progressbarCourse.visibility = View.GONE
        activeCourseActivityBinding.startLessonButton.visibility = View.VISIBLE
        activeCourseActivityBinding.dayRv.layoutManager =
            GridLayoutManager(this, NUMBER_OF_COL)
        // The adapter gets the current session so it can tell which days are reachable and which
        // are locked.
        adapter = ActiveCourseAdapter(course.sessions, this, course.currentSession)
        activeCourseActivityBinding.dayRv.adapter = adapter
        activeCourseActivityBinding.activeCourseDesc.text = course.description ?: ""
        activeCourseActivityBinding.activeCourseDesc.makeTextViewResizable(
            activeCourseActivityBinding.activeCourseDesc.trimLines,
            CelloApplication.getString(StringResourceIds.read_more),
            true
        )
        activeCourseActivityBinding.activeCourseTitle.text = course.title
        GlideUtils.loadImageWithUrl(activeCourseActivityBinding.coverImage, course.imageUrl)
        // The caller guarantees sessions is non-empty, so size - 1 is a valid index; the start
        // button is hidden when the last session's status equals 2.
        if (course.sessions[course.sessions.size - 1].status == 2) {
            activeCourseActivityBinding.startLessonButton.visibility = View.GONE
        }
    }

    private fun updateSessions() {
        if (this::adapter.isInitialized) {
            val course = viewModel.getCourse()
            adapter.days = course.sessions
            adapter.currentSession = course.currentSession
            // Replacing the whole list and rebinding every cell keeps the grid consistent after an
            // unlock or after returning from a session.
            adapter.notifyDataSetChanged()
        } else {
            CelloLog.w(TAG, "adapter is not initialized ")
        }
    }

    companion object {
        val TAG = CourseOverviewActivity::class.java.simpleName
        const val NUMBER_OF_COL = 5
        const val EXIT_FLOW = "exit_flow"
        const val IS_FROM_JOURNEY = "is_from_journey"
        const val IS_TUTORIAL = "is_tutorial"
        const val SESSION_INDEX = "session_index"
        const val MIXPANEL_SCREEN = "course_overview"

        fun newInstanceIntent(
            uuid: String,
            context: Context,
            isFromJourney: Boolean,
            sessionIndex: Int? = null,
            isTutorial: Boolean = false
        ): Intent {
            // The uuid is stored under the literal COURSE_UUID key that onCreate reads back.
            val intent = ExtraIntents.createIntent(
                context,
                CourseOverviewActivity::class.java,
                "COURSE_UUID",
                uuid
            ).apply {
                putExtra(IS_FROM_JOURNEY, isFromJourney)
                putExtra(SESSION_INDEX, sessionIndex)
                putExtra(IS_TUTORIAL, isTutorial)
            }
            return intent
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the first successful load there is nothing to refresh; after it, the grid is
        // rebound before fixCourseState is called.
        if (viewModel.isLoaded()) {
            updateSessions()
            viewModel.fixCourseState()

        }
    }
}
