package com.lorvorix.summary

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.base.NoConnectionFragment
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportFragment
import com.lorvorix.summary.noSummary.NoAnalysisFragment
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** The measurement summary, opened through SummaryUtil.launchSummaryScreen, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SummaryScreenTest : WithServer() {
    private val app = RuntimeEnvironment.getApplication()
    /** A walk the server has analysed, [hoursAgo] hours ago. */
    private fun walk(patientUuid: String, hoursAgo: Long, result: Analysis.Result) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); this.patientUuid = patientUuid; activityName = ActivityName.WALK.key
        perceiveTime = System.currentTimeMillis() / 1000 - hoursAgo * 3600; seconds = 60; this.result = result
        server.state.perceptions[uuid] = this
    }

    private fun analysed(stepRate: Double) = Analysis.Result().apply {
        params["WALK_SCORE"] = 80.0; params["STEP_RATE"] = stepRate; params["VELOCITY"] = 1.1; params["STEP_LENGTH"] = 62.0
        steps = 100; seconds = 60.0; resultState = Analysis.FULL
    }

    /** Opens the screen SummaryUtil launches from an activity, and returns it. */
    private fun launchSummary(uuid: String, patientUuid: String) = AppDriver.start(AppDriver.startedFrom {
        SummaryUtil.launchSummaryScreen(it, uuid, ActivityName.WALK.key, fromRecorder = false, patientUUID = patientUuid)
    })

    @Test
    fun anAnalysedWalkShowsItsSummaryKeyFindingsAndGaitLabReport() {
        AppDriver.online()
        val patient = AppDriver.signInByPhone(server, "+15550161").uuid
        walk(patient, 48, analysed(100.0))
        val latest = walk(patient, 1, analysed(110.0))

        val summary = launchSummary(latest.uuid, patient) as SummaryActivity
        AppDriver.waitFor("the summary's figures") { summary.binding.measurementTitle.text.takeIf { it.isNotEmpty() } }
        assertEquals(View.VISIBLE, summary.binding.keyFindingsView.root.visibility)
        assertEquals(View.VISIBLE, summary.binding.gaitlabButton.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-walk"))

        summary.binding.gaitlabButton.performClick()
        AppDriver.waitFor("the gait lab report") { summary.supportFragmentManager.fragments.filterIsInstance<GaitLabReportFragment>().firstOrNull()?.view }
        AppDriver.screenshot("summary-gait-lab")
    }

    @Test
    fun aWalkNotFullyAnalysedOrAPhoneOfflineGetsItsOwnScreen() {
        AppDriver.online()
        val patient = AppDriver.signInByPhone(server, "+15550162").uuid
        val short = walk(patient, 2, Analysis.Result().apply { steps = 3; seconds = 8.0; resultState = Analysis.MINIMAL })
        val failed = walk(patient, 1, Analysis.Result().apply { error = "no steps found"; resultState = Analysis.NONE })

        val partial = launchSummary(short.uuid, patient) as SummaryActivity
        val steps = AppDriver.waitFor("the step count screen") {
            partial.supportFragmentManager.fragments.filterIsInstance<PedometerWalkSummaryFragment>().firstOrNull()?.view
        }
        assertEquals("3 steps measured", steps.findViewById<TextView>(R.id.dataText).text.toString())
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-pedometer"))

        val summary = launchSummary(failed.uuid, patient) as SummaryActivity
        val screen = AppDriver.waitFor("the no analysis screen") {
            summary.supportFragmentManager.fragments.filterIsInstance<NoAnalysisFragment>().firstOrNull()?.view
        }
        assertEquals("", summary.binding.measurementTitle.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.redo_layout).visibility)

        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = launchSummary(short.uuid, patient) as SummaryActivity
        AppDriver.waitFor("the no connection screen") { offline.supportFragmentManager.fragments.filterIsInstance<NoConnectionFragment>().firstOrNull()?.view }
    }
}
