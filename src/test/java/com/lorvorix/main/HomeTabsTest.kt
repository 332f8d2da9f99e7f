package com.lorvorix.main

import android.app.Activity
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.main.menu.AboutActivity
import com.lorvorix.main.menu.MenuFragment
import com.lorvorix.main.messureTab.ChooseExerciseFragment
import com.lorvorix.main.today.TodayFragment
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.webview.WebPageActivity
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The patient home after sign-in: Today's cards first, Measure starts a recording, Menu's About opens the web pages. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : WithServer() {
    /** What the activity started since the last call, by class name. */
    private fun started(activity: Activity): List<String?> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    @Test
    fun signedInPatientMovesBetweenTheHomeTabs() {
        AppDriver.signInPatient(server)
        val home = AppDriver.launch() as MainActivity
        val tabs = home.binding.main.bottomNavigation
        val today = AppDriver.shownPage(home) as TodayFragment
        assertTrue(AppDriver.waitUntil { (today.binding.recycleView.adapter?.itemCount ?: 0) > 0 })
        assertEquals(emptyList<String>(), AppDriver.screenshot("home-today"))
        tabs.selectedItemId = ViewIds.chooseExerciseFragment
        val measure = AppDriver.shownPage(home) as ChooseExerciseFragment
        started(home)
        // The page's buttons are wired when its binding first runs, on a frame.
        AppDriver.waitUntil("the measure page bound") { measure.binding.selectionTug.root.hasOnClickListeners() }
        measure.binding.selectionTug.root.performClick()
        assertEquals(listOf(RecordingActivity::class.java.name), started(home))

        tabs.selectedItemId = ViewIds.menuFragment
        assertEquals(MenuFragment::class.java, AppDriver.shownPage(home)?.javaClass)
        assertEquals(emptyList<String>(), AppDriver.screenshot("home-menu"))
        tabs.selectedItemId = ViewIds.todayFragment
        assertEquals(TodayFragment::class.java, AppDriver.shownPage(home)?.javaClass)
    }

    @Test
    fun aboutOpensThePrivacyPolicyPage() {
        AppDriver.signInPatient(server)
        val home = AppDriver.launch() as MainActivity
        home.binding.main.bottomNavigation.selectedItemId = ViewIds.menuFragment
        val menu = AppDriver.shownPage(home) as MenuFragment
        started(home)
        menu.binding.navAbout.root.performClick()
        val about = AppDriver.start(shadowOf(home).nextStartedActivity) as AboutActivity
        assertEquals(emptyList<String>(), AppDriver.screenshot("menu-about"))
        about.findViewById<android.view.View>(ViewIds.privacy_layout).performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, page.component!!.className)
        val web = AppDriver.start(page) as WebPageActivity
        assertEquals("https://company.example/privacy-policy-2/", shadowOf(web.binding.webview).lastLoadedUrl)
    }
}
