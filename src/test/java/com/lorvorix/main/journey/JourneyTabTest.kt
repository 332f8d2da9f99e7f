package com.lorvorix.main.journey

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.ScatterChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.ActivityName
import com.lorvorix.data.VasRequest
import com.lorvorix.main.MainActivity
import com.lorvorix.main.journey.progress.JourneyProgressActivity
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** The journey tab of the patient home: its cards from the server stand-in, the empty state, and its "view all" screens. */
@RunWith(RobolectricTestRunner::class)
class JourneyTabTest : WithServer() {
    private fun journeyTab(phone: String, arrange: (State.Patient) -> Unit = {}): Pair<MainActivity, View> {
        val patient = AppDriver.signInPatient(server, phone)
        Persistence.storeBoolean("MAIN_TABS_SHOW_CASE_SHOWN", true) // the tabs' tour was seen before
        arrange(patient)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.journeyFragment
        var view: View? = null
        assertTrue(AppDriver.waitUntil {
            view = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is JourneyFragment }?.view
            view?.findViewById<View>(R.id.activity_progress)?.visibility == View.GONE
        })
        return main to view!!
    }

    @Test
    fun cardsOfTheJourneyAreShownAndOpenTheirScreens() {
        val (main, tab) = journeyTab("+15550177") {
            runBlocking { AppDriver.api().updateVas(VasRequest(3, null, "Knee sore after stairs", null)) }
        }
        val cards = tab.findViewById<View>(R.id.journey_activity_view).findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(View.VISIBLE, cards.visibility)
        assertTrue(cards.adapter!!.itemCount > 0)
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey"))

        tab.findViewById<View>(R.id.activity_view_all).performClick()
        val all = AppDriver.nextStarted(main)!!
        assertEquals(JourneyCardsActivity::class.java.name, all.component!!.className)
        val cardsScreen = Robolectric.buildActivity(JourneyCardsActivity::class.java, all).setup().get()
        assertTrue(AppDriver.waitUntil { (cardsScreen.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-cards"))

        // Progress: fewer than five walks show its empty state.
        assertTrue(AppDriver.waitUntil { tab.findViewById<View>(R.id.progress_bar).visibility == View.GONE })
        tab.findViewById<View>(R.id.progress_view_all).performClick()
        val progressIntent = AppDriver.nextStarted(main)!!
        assertEquals(JourneyProgressActivity::class.java.name, progressIntent.component!!.className)
        val progress = Robolectric.buildActivity(JourneyProgressActivity::class.java, progressIntent).setup().get()
        assertTrue(AppDriver.waitUntil { progress.binding.emptyStateLinear.visibility == View.VISIBLE })
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-progress"))
    }

    @Test
    fun aJourneyWithoutActivitiesShowsTheEmptyCard() {
        val (_, tab) = journeyTab("+15550188")
        val activities = tab.findViewById<View>(R.id.journey_activity_view)
        assertEquals(View.VISIBLE, activities.findViewById<View>(R.id.activity_card).visibility)
        assertEquals(View.GONE, activities.findViewById<View>(R.id.recycle_view).visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-empty"))
    }

    @Test
    fun sixAnalysedWalksShowTheirProgress() {
        val (main, tab) = journeyTab("+15550199") { patient ->
            // Six analysed walks of the last hour, with the figures the server's analysis gives a walk.
            listOf(62.0, 70.0, 66.0, 74.0, 71.0, 78.0).forEachIndexed { i, score ->
                State.Perception().apply {
                    uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = ActivityName.WALK.key
                    perceiveTime = System.currentTimeMillis() / 1000 - (6 - i) * 600L; seconds = 60
                    result = Analysis.Result().apply {
                        params["WALK_SCORE"] = score; params["VELOCITY"] = 0.9 + i * 0.05; params["STEP_RATE"] = 96.0 + i
                        params["STRIDE_LENGTH"] = 110.0 + i * 2; params["CONSISTENCY"] = 85.0 + i
                        steps = 100; this.seconds = 60.0; resultState = Analysis.FULL
                    }
                    server.state.perceptions[uuid] = this
                }
            }
        }
        assertTrue(AppDriver.waitUntil { tab.findViewById<View>(R.id.progress_bar).visibility == View.GONE })
        // The tab scrolled down to its Progress card.
        val progressHeader = tab.findViewById<View>(R.id.progress_header)
        val scroll = generateSequence(progressHeader.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
        scroll.scrollBy(0, IntArray(2).also(progressHeader::getLocationOnScreen)[1] - IntArray(2).also(scroll::getLocationOnScreen)[1])
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-progress-walks-tab"))

        tab.findViewById<View>(R.id.progress_view_all).performClick()
        val progress = Robolectric.buildActivity(JourneyProgressActivity::class.java, AppDriver.nextStarted(main)!!).setup().get()
        assertTrue(AppDriver.waitUntil { (progress.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-progress-walks"))

        // The last walks: the walk score card's highest, average and lowest of the six; a score has no unit.
        progress.binding.tabLayout.getTabAt(2)!!.select()
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-progress-last-walks"))
        val walkScore = progress.binding.recyclerView.getChildAt(0)
        assertEquals(listOf("78", "70.2", "62"), listOf(R.id.max_value, R.id.avg_value, R.id.min_value).map { walkScore.findViewById<TextView>(it).text.toString() })
        assertEquals("", walkScore.findViewById<TextView>(R.id.unit_text).text.toString())
        // Further down: the stride length card, below the step length asymmetry one.
        (progress.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-progress-last-walks-stride"))
    }

    @Test
    fun theLastWalksOfEarlierWeeksEachTakeTheirDayOnTheChart() {
        val (_, tab) = journeyTab("+15550200") { patient ->
            // Six analysed walks, every third day, all before this week.
            (0 until 6).forEach { i ->
                State.Perception().apply {
                    uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = ActivityName.WALK.key
                    perceiveTime = System.currentTimeMillis() / 1000 - (30 - i * 3) * 86400L; seconds = 60
                    result = Analysis.Result().apply {
                        params["WALK_SCORE"] = 60.0 + i; steps = 100; this.seconds = 60.0; resultState = Analysis.FULL
                    }
                    server.state.perceptions[uuid] = this
                }
            }
        }
        assertTrue(AppDriver.waitUntil { tab.findViewById<View>(R.id.progress_bar).visibility == View.GONE })
        val card = tab.findViewById<View>(R.id.journey_graph_view)
        card.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val walks = card.findViewById<ScatterChart>(R.id.journey_chart).data.dataSets[0]
        assertEquals(listOf(0f, 1f, 2f, 3f, 4f, 5f), (0 until walks.entryCount).map { walks.getEntryForIndex(it).x })
        val progressHeader = tab.findViewById<View>(R.id.progress_header)
        val scroll = generateSequence(progressHeader.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
        scroll.scrollBy(0, IntArray(2).also(progressHeader::getLocationOnScreen)[1] - IntArray(2).also(scroll::getLocationOnScreen)[1])
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-progress-last-walks-tab"))
    }
}
