package com.lorvorix.courses

import com.lorvorix.WithServer
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.gson.JsonObject
import com.lorvorix.AppDriver
import com.lorvorix.courses.exercise.DoneForTodayBottomSheetFragment
import com.lorvorix.courses.exercise.ExerciseDetailsPopUp
import com.lorvorix.courses.exercise.ExercisesActivity
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity
import com.lorvorix.courses.session.DailyWalkPopUp
import com.lorvorix.courses.session.ManualAutoPlay
import com.lorvorix.courses.session.SessionActivity
import com.lorvorix.di.Repository2Module
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.utils.NavigationUtil
import com.ralvino.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * A day of a course past its overview, against the server stand-in: the session screen with its intro video and
 * pop-ups, the exercises up to "done for today", and the feedback the patient sends.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDayTest : WithServer() {

    /** Signs in, has the clinic assign a course, and opens its overview once loaded. */
    private fun overview(phone: String, arrange: (JsonObject) -> Unit = {}): Pair<Activity, JsonObject> {
        AppDriver.signInPatient(server, phone)
        val api = Repository2Module.patientApiService(Repository2Module.provideRetrofitService(RuntimeEnvironment.getApplication()))
        runBlocking { api.getNextCourse() }
        val day = server.state.courses.values.last().getAsJsonArray("sessions")[0].asJsonObject
        arrange(day)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtil.launchCourseScreen(host, server.state.courses.keys.last())
        val overview = AppDriver.start(AppDriver.nextStarted(host)!!)
        AppDriver.waitUntil("course loaded") { overview.findViewById<View>(R.id.start_lesson_button).visibility == View.VISIBLE }
        return overview to day
    }

    /** The first day, opened by the overview's start button. */
    private fun firstDay(phone: String, arrange: (JsonObject) -> Unit = {}): Pair<Activity, JsonObject> {
        val (overview, day) = overview(phone, arrange)
        overview.findViewById<View>(R.id.start_lesson_button).performClick()
        return AppDriver.start(AppDriver.nextStarted(overview)!!) to day
    }

    private inline fun <reified D : DialogFragment> FragmentActivity.shown(): D {
        var dialog: D? = null
        AppDriver.waitUntil("${D::class.simpleName} shown") {
            dialog = supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull { it.view != null }
            dialog != null
        }
        return dialog!!
    }

    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun theDayOpensWithItsVideoAndItsPopUpsAndLeadsToTheExercises() {
        val (intro, _) = firstDay("+15550311") {
            it.add("personalizedVideo", JsonObject().apply { addProperty("url", "http://127.0.0.1:9/intro.mp4") })
        }
        // The clinic's video for the day plays first; closing it opens the session.
        intro as IntroVideoActivity
        assertEquals(emptyList<String>(), AppDriver.screenshot("course-intro-video"))
        intro.binding.closeButton.performClick()
        val session = AppDriver.start(AppDriver.nextStarted(intro)!!) as SessionActivity
        // First visit: the auto-play pop-up; the video can be watched again over the session.
        val autoPlay = session.shown<ManualAutoPlay>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("course-autoplay-popup"))
        autoPlay.click(R.id.cool_got_it)
        assertEquals(emptyList<String>(), AppDriver.screenshot("course-session"))
        session.findViewById<View>(R.id.personal_video).performClick()
        AppDriver.waitUntil("the intro video") { session.supportFragmentManager.findFragmentByTag(SessionActivity.VIDEO_FRAGMENT_TAG) is VideoFragment }
        assertEquals(emptyList<String>(), AppDriver.screenshot("course-session-video"))
        session.supportFragmentManager.popBackStack()
        // An exercise of the day shows its details, without a start button here.
        val rows = session.findViewById<RecyclerView>(R.id.session_rv)
        AppDriver.waitUntil("the day's exercises") { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = session.shown<ExerciseDetailsPopUp>()
        AppDriver.waitUntil("the exercise's title") { "Heel raises" in AppDriver.texts(details.requireView()) }
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.start_exercise_button).visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("course-exercise-details"))
        details.click(R.id.close_button_popup)

        // No walk today: the walk prompt; "not now" goes on to the day's exercises.
        session.findViewById<View>(R.id.next_button).performClick()
        val walkPrompt = session.shown<DailyWalkPopUp>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("course-daily-walk"))
        walkPrompt.click(R.id.not_now)
        val exercises = AppDriver.nextStarted(session)!!
        assertEquals(ExercisesActivity::class.java.name, exercises.component!!.className)
        assertEquals(0, exercises.getIntExtra(ExercisesActivity.INDEX, -1))
    }

    @Test
    fun theExercisesRunToDoneForTodayAndOnToTheFeedback() {
        val (session, day) = firstDay("+15550333")
        val exercises = AppDriver.start(ExercisesActivity.newExercisesActivityIntent(session, (session as SessionActivity).courseUuid, 0)) as ExercisesActivity
        AppDriver.waitUntil("day started on the server") { day.get("status").asInt == 1 }
        // Manual mode: the first exercise's details, whose button starts it.
        val first = exercises.shown<ExerciseDetailsPopUp>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("exercise-details"))
        first.click(R.id.start_exercise_button)
        AppDriver.waitUntil("the exercise playing") { exercises.binding.timeView.duringViewRoot.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), AppDriver.screenshot("exercise-during"))
        exercises.findViewById<View>(R.id.closeButton).performClick()
        val doneForToday = exercises.shown<DoneForTodayBottomSheetFragment>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("exercise-done-for-today"))
        doneForToday.click(R.id.mark_complete_button)
        AppDriver.waitUntil("day done on the server") { day.get("status").asInt == 2 }
        // The reminder asks for notifications; refused, the feedback follows.
        AppDriver.waitUntil("the notification permission asked") { shadowOf(exercises).lastRequestedPermission != null }
        exercises.onRequestPermissionsResult(100, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(FeedbackQuestionnaireActivity::class.java.name, AppDriver.nextStarted(exercises)!!.component!!.className)
    }

    /** The feedback of the first day, opened as the exercises hand over once the day is done, at its questions. */
    private fun feedbackOnFirstDay(phone: String): Pair<FeedbackQuestionnaireActivity, JsonObject> {
        val (session, day) = firstDay(phone)
        val feedback = AppDriver.start(FeedbackQuestionnaireActivity.getIntentForFeedbackQuestionnaireActivity(session, 0)) as FeedbackQuestionnaireActivity
        assertEquals("Day 1 of 5 completed!", feedback.binding.finishSession.dayText.text.toString())
        assertEquals(emptyList<String>(), AppDriver.screenshot("feedback-day-completed"))
        feedback.binding.finishSession.contButton.performClick()
        return feedback to day
    }

    @Test
    fun theFeedbackOnTheDayAndOnAnExerciseReachesTheServer() {
        val (feedback, day) = feedbackOnFirstDay("+15550344")
        val chip = feedback.binding.session.chipGroup.getChildAt(2) as Chip
        chip.performClick()
        feedback.binding.session.feedbackInput.setText("Felt good")
        assertEquals(emptyList<String>(), AppDriver.screenshot("feedback-session"))
        feedback.binding.session.feedbackSessionSubmit.performClick()
        AppDriver.waitUntil("the day's feedback on the server") { day.get("feedback").isJsonObject }
        val sent = day.getAsJsonObject("feedback")
        assertEquals(listOf(chip.text.toString()), sent.getAsJsonArray("tags").map { it.asString })
        assertEquals("Felt good", sent.get("comment").asString)

        // Each exercise gets its own rating.
        val tasks = feedback.binding.tasks.taskRecycle
        AppDriver.waitUntil("the exercises listed") { tasks.findViewHolderForAdapterPosition(0) != null }
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.just_right).performClick()
        val task = day.getAsJsonArray("tasks")[0].asJsonObject
        AppDriver.waitUntil("the exercise's rating on the server") { task.get("feedback").isJsonObject }
        assertEquals(listOf(FeedbackQuestionnaireActivity.getEmojiRating(R.id.just_right)), task.getAsJsonObject("feedback").getAsJsonArray("tags").map { it.asString })
        assertEquals(emptyList<String>(), AppDriver.screenshot("feedback-tasks"))
        feedback.binding.tasks.feedbackTasksSubmit.performClick()
        assertEquals(View.VISIBLE, feedback.binding.finishFeedback.root.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("feedback-finished"))
    }

    @Test
    fun aRatingChangedInTheMoreDetailsSheetReplacesTheEarlierOne() {
        val (feedback, day) = feedbackOnFirstDay("+15550377")
        feedback.binding.session.feedbackSessionSubmit.performClick()
        val tasks = feedback.binding.tasks.taskRecycle
        AppDriver.waitUntil("the exercises listed") { tasks.findViewHolderForAdapterPosition(0) != null }
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.more_details).performClick()
        val sheet = feedback.shown<FeedbackMoreInfoPopUp>()
        sheet.click(R.id.hard)
        sheet.click(R.id.easy)
        sheet.click(R.id.feedback_session_submit)
        val task = day.getAsJsonArray("tasks")[0].asJsonObject
        AppDriver.waitUntil("the exercise's rating on the server") { task.get("feedback").isJsonObject }
        assertEquals(listOf(FeedbackQuestionnaireActivity.getEmojiRating(R.id.easy)), task.getAsJsonObject("feedback").getAsJsonArray("tags").map { it.asString })
    }

    @Test
    fun theWalkPromptStartsAWalkAndADayOpenedFromTheJourneyCannotBeStarted() {
        val session = firstDay("+15550322").first as SessionActivity
        session.shown<ManualAutoPlay>().click(R.id.cool_got_it)
        session.findViewById<View>(R.id.next_button).performClick()
        session.shown<DailyWalkPopUp>().click(R.id.walk)
        assertEquals(RecordingActivity::class.java.name, AppDriver.nextStarted(session)!!.component!!.className)

        // The journey's course card opens the day through the overview, to look at only.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtil.launchCourseScreen(host, session.courseUuid, true, 0)
        val overview = AppDriver.start(AppDriver.nextStarted(host)!!)
        val fromJourney = AppDriver.start(AppDriver.nextStarted(overview)!!) as SessionActivity
        assertFalse(fromJourney.findViewById<View>(R.id.next_button).isEnabled)
    }

    @Test
    fun aVoiceNoteIsRecordedWhileTheButtonIsHeldAndCanBeRemoved() {
        val (feedback, _) = feedbackOnFirstDay("+15550355")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recording = feedback.binding.session.recordingView
        fun touch(action: Int) = recording.recordingButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

        // A short tap only shows the hint.
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        assertEquals("Hold to record", ShadowToast.getTextOfLatestToast())

        assertEquals(View.INVISIBLE, recording.audioContainer.visibility)
        touch(MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(View.VISIBLE, recording.audioContainer.visibility)
        touch(MotionEvent.ACTION_UP)
        assertEquals(View.VISIBLE, recording.playAudioButton.visibility)
        assertEquals(View.VISIBLE, recording.removeAudioButton.visibility)

        recording.removeAudioButton.performClick()
        assertEquals(View.INVISIBLE, recording.audioContainer.visibility)
        assertEquals(View.GONE, recording.playAudioButton.visibility)
    }

    @Test
    fun aDayAheadOfTheCourseIsLockedAndTheCurrentOneOpens() {
        val (overview, _) = overview("+15550366")
        val days = overview.findViewById<RecyclerView>(R.id.day_rv)
        AppDriver.waitUntil("the days listed") { days.findViewHolderForAdapterPosition(1) != null }
        days.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        (overview as FragmentActivity).shown<DayLockedPopup>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("course-day-locked"))
        assertEquals(null, shadowOf(overview).nextStartedActivity)
        days.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(SessionActivity::class.java.name, AppDriver.nextStarted(overview)!!.component!!.className)
    }
}
