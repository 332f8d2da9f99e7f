package com.lorvorix.summary.newSummary.clinicianSummary

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lorvorix.WithServer
import com.lorvorix.addPatient
import com.lorvorix.AppDriver
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.SummaryUtil
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** A clinician opens a patient's walk summary (SummaryUtil in clinician mode) and compares it with the previous walk. */
@RunWith(RobolectricTestRunner::class)
class ClinicianSummaryCompareTest : WithServer() {
    private fun walk(patientUuid: String, hoursAgo: Long, score: Double) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); this.patientUuid = patientUuid; activityName = ActivityName.WALK.key
        perceiveTime = System.currentTimeMillis() / 1000 - hoursAgo * 3600; seconds = 60
        result = Analysis.Result().apply {
            params["WALK_SCORE"] = score; params["STEP_RATE"] = 100.0; steps = 100; seconds = 60.0; resultState = Analysis.FULL
        }
        server.state.perceptions[uuid] = this
    }

    private fun texts(view: View, id: Int, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.id == id && view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), id, out)
        return out
    }

    /** A clinician's patient with two walks, the later one opened as the app opens a walk's summary. */
    private fun openLatestOfTwoWalks(stepRate: Double = 100.0): ClinicianSummaryActivity {
        AppDriver.online()
        val clinician = AppDriver.signInClinician(server)
        val patient = server.state.addPatient(clinician, null, null)
        walk(patient.uuid, 48, 70.0)
        val walk = walk(patient.uuid, 1, 80.0).apply { result!!.params["STEP_RATE"] = stepRate }
        val intent = AppDriver.startedFrom {
            SummaryUtil.launchSummaryScreen(it, walk.uuid, ActivityName.WALK.key, fromRecorder = false, patientUUID = walk.patientUuid)
        }
        assertEquals(ClinicianSummaryActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ClinicianSummaryActivity::class.java, intent).setup().get()
    }

    /** The first visit tours the score and each tab, a bubble at a time; a tap on each moves on. */
    private fun skipTour(summary: ClinicianSummaryActivity) {
        AppDriver.waitUntil("the tour") { summary.findViewById<View>(R.id.showCaseMessageViewLayout) != null }
        AppDriver.screenshot("clinician-summary-tour")
        while (true) {
            (summary.findViewById<View>(R.id.showCaseMessageViewLayout) ?: break).performClick()
            AppDriver.settle(1)
        }
    }

    /** Drags the page up with a finger until the header has folded away and the page shows its end above the Continue bar. */
    private fun scrollToTheEnd(summary: ClinicianSummaryActivity) {
        val root = summary.window.decorView
        val (x, from, to) = Triple(root.width / 2f, root.height * 0.8f, root.height * 0.3f)
        repeat(3) {
            val t = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0))
            for (i in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200L, MotionEvent.ACTION_UP, x, to, 0))
            AppDriver.settle()
        }
    }

    @Test
    fun theHighlightsTabListsTheFindingsUnderTheirSections() {
        val summary = openLatestOfTwoWalks(stepRate = 85.0)

        val highlights = AppDriver.waitFor("the highlights tab") {
            summary.supportFragmentManager.fragments.filterIsInstance<SummaryHighlightFragment>().firstOrNull()?.view
        }
        AppDriver.waitUntil("the findings") { texts(highlights, R.id.title).isNotEmpty() }
        skipTour(summary)
        scrollToTheEnd(summary)
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinician-summary-highlights"))
        assertEquals(listOf("Trends", "Fall risk", "Areas of interest"), texts(highlights, R.id.title).filter { it.isNotEmpty() })
        assertEquals(listOf("Walk score went up by 14.3% since the previous measurement.", "Fall risk is medium (50 of 100).",
            "Step rate is well below the normal range."), texts(highlights, R.id.trendText))
    }

    @Test
    fun theCompareTabShowsThisWalkAgainstThePreviousOne() {
        val summary = openLatestOfTwoWalks()

        // A walk's tabs: highlights, fall risk, compare, gait lab.
        val pager = summary.findViewById<ViewPager2>(R.id.pager)
        AppDriver.waitFor("the tabs") { pager.adapter }
        skipTour(summary)
        pager.setCurrentItem(1, false)
        AppDriver.waitUntil("the fall risk tab") { summary.supportFragmentManager.fragments.any { it is SummaryFallRiskFragment && it.isResumed } }
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinician-summary-fall-risk"))
        pager.setCurrentItem(2, false)
        val compare = AppDriver.waitFor("the compare tab") {
            summary.supportFragmentManager.fragments.filterIsInstance<SummaryCompareFragment>().firstOrNull()
        }
        // The comparison the screen opens on is with the previous walk, which it fetches and explains.
        val explanation = AppDriver.waitFor("the comparison") {
            compare.view?.let { texts(it, R.id.explanationText) }?.firstOrNull { it.isNotEmpty() }
        }
        assertEquals("Compared with previous measurement.", explanation)
        scrollToTheEnd(summary)
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinician-summary-compare"))
        assertEquals(listOf("Walk score went up by 14.3% since the previous measurement."), texts(compare.requireView(), R.id.insightText))
    }
}
