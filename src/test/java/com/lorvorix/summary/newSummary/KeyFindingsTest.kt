package com.lorvorix.summary.newSummary

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.SummaryUtil
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryCompareFragment
import com.lorvorix.summary.newSummary.fallRisk.FallIndicatorFragment
import com.lorvorix.summary.newSummary.insight.KeyFindingsFragment
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** The key findings of a patient's walk summary, and the screens their cards open. */
@RunWith(RobolectricTestRunner::class)
class KeyFindingsTest : WithServer() {
    /** A walk the server has analysed [hoursAgo] hours ago, with these figures. */
    private fun walk(patientUuid: String, hoursAgo: Long, vararg figures: Pair<String, Double>) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); this.patientUuid = patientUuid; activityName = ActivityName.WALK.key
        perceiveTime = System.currentTimeMillis() / 1000 - hoursAgo * 3600; seconds = 60
        result = Analysis.Result().apply { params.putAll(figures); steps = 100; seconds = 60.0; resultState = Analysis.FULL }
        server.state.perceptions[uuid] = this
    }

    private fun open(walk: State.Perception): SummaryActivity {
        val summary = AppDriver.start(AppDriver.startedFrom {
            SummaryUtil.launchSummaryScreen(it, walk.uuid, ActivityName.WALK.key, fromRecorder = false, patientUUID = walk.patientUuid)
        }) as SummaryActivity
        AppDriver.waitUntil("the key findings") { summary.binding.keyFindingsView.insightsRecycleView.adapter != null }
        return summary
    }

    private fun cards(list: RecyclerView): List<View> {
        AppDriver.settle(2)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(card: View) = card.findViewById<TextView>(R.id.trendText).text.toString()

    /** Taps the card and returns the screen it opens. */
    private inline fun <reified F : Fragment> tap(summary: SummaryActivity, card: View): F {
        card.performClick()
        return AppDriver.waitFor(F::class.java.simpleName) { summary.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun aWalkSummaryShowsItsKeyFindingsAndEachCardOpensItsScreen() {
        AppDriver.online()
        val patient = AppDriver.signInByPhone(server, "+15550201").uuid
        walk(patient, 48, "WALK_SCORE" to 70.0, "STEP_RATE" to 100.0)
        val latest = walk(patient, 1, "WALK_SCORE" to 80.0, "STEP_RATE" to 85.0, "VELOCITY" to 1.1)
        val summary = open(latest)

        val cards = cards(summary.binding.keyFindingsView.insightsRecycleView)
        assertEquals(listOf("Walk score went up by 14.3% since the previous measurement.", "Fall risk is medium (33 of 100).",
            "Step rate is well below the normal range."), cards.map(::text))
        assertEquals(View.GONE, summary.binding.keyFindingsView.viewAllBtn.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("summary-key-findings"))

        val fallRisk = tap<FallIndicatorFragment>(summary, cards[1])
        AppDriver.waitUntil("the fall indicators") { fallRisk.requireView().findViewById<TextView>(R.id.explanationText).text.isNotEmpty() }
        assertEquals(text(cards[1]), fallRisk.requireView().findViewById<TextView>(R.id.insightText).text.toString())
        AppDriver.screenshot("summary-fall-indicator")
        summary.onBackPressed()

        val param = tap<ParameterDeepDiveFragment>(summary, cards[2])
        AppDriver.waitUntil("the parameter") { param.requireView().findViewById<TextView>(R.id.headerTitle).text == "Step rate" }
        AppDriver.screenshot("summary-parameter")
        summary.onBackPressed()

        val trend = tap<SummaryCompareFragment>(summary, cards[0])
        AppDriver.waitUntil("the comparison") { trend.requireView().findViewById<TextView>(R.id.explanationText).text == "Compared with previous measurement." }
        AppDriver.screenshot("summary-trend")
    }

    @Test
    fun moreFindingsThanTheSummaryShowsAreListedByViewAll() {
        AppDriver.online()
        val patient = AppDriver.signInByPhone(server, "+15550202").uuid
        // A first walk: nothing to compare with, so no trend; four gait figures outside their normal range.
        val first = walk(patient, 1, "WALK_SCORE" to 60.0, "VELOCITY" to 0.7, "STEP_RATE" to 95.0, "CONSISTENCY" to 85.0, "SYMMETRY_DIF" to 12.0)
        val summary = open(first)
        assertEquals(3, cards(summary.binding.keyFindingsView.insightsRecycleView).size)

        summary.binding.keyFindingsView.viewAllBtn.performClick()
        val all = AppDriver.waitFor("all key findings") { summary.supportFragmentManager.fragments.filterIsInstance<KeyFindingsFragment>().firstOrNull()?.view }
        val cards = cards(all.findViewById(R.id.recycleView))
        AppDriver.screenshot("summary-key-findings-all")
        assertEquals(listOf("Fall risk is high (70 of 100).", "Speed is well below the normal range.", "Step rate is slightly below the normal range.",
            "Consistency is slightly below the normal range.", "Asymmetry is well above the normal range."), cards.map(::text))
        // Consistency has no deep dive: its card shows no arrow and opens nothing.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE), cards.map { it.findViewById<View>(R.id.trendArrow).visibility })
        assertEquals(false, cards[3].hasOnClickListeners())
        val param = tap<ParameterDeepDiveFragment>(summary, cards[4])
        AppDriver.waitUntil("the parameter") { param.requireView().findViewById<TextView>(R.id.headerTitle).text == "Asymmetry" }
    }
}
