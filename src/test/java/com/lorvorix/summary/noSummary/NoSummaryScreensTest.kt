package com.lorvorix.summary.noSummary

import android.view.View
import android.widget.TextView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.ActivityName
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.summary.SummaryUtil
import com.lorvorix.summary.newSummary.SummaryActivity
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** The screens a walk without figures gets: its analysis not finished in time, or failed. */
@RunWith(RobolectricTestRunner::class)
class NoSummaryScreensTest : WithServer() {
    private fun walk(patient: String, result: Analysis.Result?, activity: String = ActivityName.WALK.key) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); patientUuid = patient; activityName = activity
        perceiveTime = System.currentTimeMillis() / 1000; seconds = 60; this.result = result
        server.state.perceptions[uuid] = this
    }

    private fun summary(walk: State.Perception) = AppDriver.start(AppDriver.startedFrom {
        SummaryUtil.launchSummaryScreen(it, walk.uuid, walk.activityName, fromRecorder = false, patientUUID = walk.patientUuid)
    }) as SummaryActivity

    /** The screen's fade-in, finished: a screenshot draws no frames of an animation. */
    private fun fadedIn(screen: View) = screen.findViewById<View>(R.id.redo_layout).clearAnimation()

    @Test
    fun aSummaryStillPendingAtTheDeadlineShowsTheTimeOutScreen() {
        AppDriver.online()
        val patient = AppDriver.signInByPhone(server, "+15550181").uuid
        // Uploaded, not analysed yet: the server answers "pending".
        val summary = summary(walk(patient, null))
        var screen: TimeOutFragment? = null
        assertTrue("the time-out screen", AppDriver.waitUntil(90) {
            screen = summary.supportFragmentManager.fragments.filterIsInstance<TimeOutFragment>().firstOrNull()
            screen?.view != null
        })
        assertEquals(emptyList<String>(), AppDriver.screenshot("no-summary-time-out"))
        assertEquals(summary.getString(R.string.long_walk_time_out_sub_title_patient), screen!!.requireView().findViewById<TextView>(R.id.subTitle).text.toString())

        screen!!.requireView().findViewById<TextView>(R.id.longWalkTimeOutButton).performClick()
        assertTrue(summary.isFinishing)
    }

    @Test
    fun tryingAgainAfterAFailedAnalysisStartsANewRecordingOfTheSameKind() {
        AppDriver.online()
        val patient = AppDriver.signInByPhone(server, "+15550182").uuid
        val summary = summary(walk(patient, Analysis.Result().apply { error = "no steps found"; resultState = Analysis.NONE }))
        val screen = AppDriver.waitFor("the no analysis screen") { summary.supportFragmentManager.fragments.filterIsInstance<NoAnalysisFragment>().firstOrNull()?.view }

        fadedIn(screen)
        assertEquals(emptyList<String>(), AppDriver.screenshot("no-summary-no-analysis"))
        screen.findViewById<View>(R.id.redo_try_again_button).performClick()
        val next = shadowOf(summary).nextStartedActivity
        assertEquals(RecordingActivity::class.java.name, next.component!!.className)
        assertEquals(ActivityName.WALK.key, next.getStringExtra("ACTIVITY_NAME"))
        assertEquals(patient, next.getStringExtra("PATIENT_UUID_FOR_INTENT"))
        assertTrue(summary.isFinishing)
    }

    @Test
    fun aMovementWithoutRepetitionsShowsTheNonRepetitiveScreenAndItsTips() {
        AppDriver.online()
        val patient = AppDriver.signInByPhone(server, "+15550183").uuid
        val sts = walk(patient, Analysis.Result().apply { error = "no repetitions found"; errorCode = 8; resultState = Analysis.NONE }, ActivityName.STS.key)
        val summary = summary(sts)
        val screen = AppDriver.waitFor("the non-repetitive screen") { summary.supportFragmentManager.fragments.filterIsInstance<NonRepetitiveFragment>().firstOrNull()?.view }
        fadedIn(screen)
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-non-repetitive"))

        screen.findViewById<View>(R.id.redo_try_again_button).performClick()
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-non-repetitive-tips"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.redo_layout).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.correction_layout).visibility)
    }
}
