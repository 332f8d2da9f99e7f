package com.lorvorix.main.showCase

import android.view.View
import android.widget.TextView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.addPatient
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.SummaryUtil
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/**
 * A clinician's first walk summary tours its parts in bubbles; closing one offers to leave the tour, and leaving ends it.
 * A bubble is shown once.
 */
@RunWith(RobolectricTestRunner::class)
class ShowCaseTest : WithServer() {
    private fun walk(patientUuid: String) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); this.patientUuid = patientUuid; activityName = ActivityName.WALK.key
        perceiveTime = System.currentTimeMillis() / 1000 - 3600; seconds = 60
        result = Analysis.Result().apply { params["WALK_SCORE"] = 80.0; steps = 100; seconds = 60.0; resultState = Analysis.FULL }
        server.state.perceptions[uuid] = this
    }

    private fun openSummary(patientUuid: String): ClinicianSummaryActivity {
        val walk = walk(patientUuid)
        return AppDriver.start(AppDriver.startedFrom {
            SummaryUtil.launchSummaryScreen(it, walk.uuid, ActivityName.WALK.key, fromRecorder = false, patientUUID = patientUuid)
        }) as ClinicianSummaryActivity
    }

    /** The title of the bubble the summary shows, if any. */
    private fun bubble(summary: ClinicianSummaryActivity): String? =
        AppDriver.find(summary.window.decorView, TextView::class.java) { it.id == ViewIds.textViewShowCaseTitle }?.text?.toString()

    @Test
    fun tourOffersToLeaveAndIsShownOnce() {
        AppDriver.online()
        val patient = server.state.addPatient(AppDriver.signInClinician(server), null, null)
        val summary = openSummary(patient.uuid)
        val scoreTitle = AppDriver.app.getString(R.string.walk_score_showcase_title)
        AppDriver.waitUntil("the first bubble") { bubble(summary) == scoreTitle }
        AppDriver.screenshot("showcase-bubble")

        summary.findViewById<View>(ViewIds.imageViewShowCaseClose).performClick()
        val leave = AppDriver.waitFor("the offer to leave") {
            summary.supportFragmentManager.findFragmentByTag("TutorialSkippingBottomSheetFragment")?.view
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("showcase-skip"))
        leave.findViewById<View>(ViewIds.exitBtn).performClick()
        AppDriver.waitUntil("the tour to end") { bubble(summary) == null }

        // Each bubble is shown once: the next summary does not start the tour on the score again.
        val again = openSummary(patient.uuid)
        AppDriver.settle()
        assertNotEquals(scoreTitle, bubble(again))
    }
}
