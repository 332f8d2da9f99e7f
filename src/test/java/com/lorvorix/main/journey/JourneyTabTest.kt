package com.lorvorix.main.journey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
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
import org.robolectric.annotation.GraphicsMode

/** The journey tab of the patient home: its cards from the server stand-in, the empty state, and its "view all" screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JourneyTabTest : WithServer() {
    private fun journeyTab(phone: String, arrange: () -> Unit = {}): Pair<MainActivity, View> {
        AppDriver.signInPatient(server, phone)
        Persistence.storeBoolean("MAIN_TABS_SHOW_CASE_SHOWN", true) // the tabs' tour was seen before
        arrange()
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
}
