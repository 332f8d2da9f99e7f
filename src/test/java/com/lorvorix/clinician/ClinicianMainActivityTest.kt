package com.lorvorix.clinician

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvorix.WithServer
import com.lorvorix.addPatient
import com.lorvorix.AppDriver
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clinician home: its patients tab with the clinic's patients and their search, and the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class ClinicianMainActivityTest : WithServer() {
    @Test
    fun patientsTabListsTheClinicsNamedPatientsAndSearchesThem() {
        val clinician = server.state.seedDemo()
        server.state.addPatient(clinician, "Ana", "Ray")
        server.state.addPatient(clinician, "Bo", "Li")
        server.state.addPatient(clinician, "", "")
        server.state.addPatient(server.state.seedDemo(), "Other", "Clinic")
        val home = AppDriver.openClinicianHome(server.state, clinician)
        val list = home.findViewById<RecyclerView>(ViewIds.recycleView)
        AppDriver.waitUntil("the patient list") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinician-home"))
        val search = home.findViewById<SearchView>(ViewIds.searchBar)
        search.setQuery("rayana", false)
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).any { it.trim() == "Ana Ray" })
        search.setQuery("", false)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, home.findViewById<View>(ViewIds.emptyView).visibility)
    }

    @Test
    fun clinicWithoutPatientsShowsEmptyView() {
        val home = AppDriver.openClinicianHome(server.state, server.state.seedDemo())
        val page = (home.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // The page's loading bar goes once the list has come.
        AppDriver.waitUntil("the empty list") { page.findViewById<View>(ViewIds.loadingBar).visibility == View.GONE }
        assertEquals(View.VISIBLE, page.findViewById<View>(ViewIds.emptyView).visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinician-home-empty"))
        assertEquals(View.GONE, page.findViewById<View>(ViewIds.noClinicErrorLayout).visibility)
        assertEquals(0, page.findViewById<RecyclerView>(ViewIds.recycleView).adapter!!.itemCount)
    }

    @Test
    fun bottomNavigationSwitchesTabsAndSupportStaysOff() {
        val home = AppDriver.openClinicianHome(server.state, server.state.seedDemo())
        val nav = home.findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
        val controller = (home.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as NavHostFragment).navController
        assertEquals(ViewIds.clinicianPatientFragment, controller.currentDestination!!.id)
        nav.selectedItemId = ViewIds.clinicianChatFragment
        AppDriver.waitUntil("the chat tab") { controller.currentDestination!!.id == ViewIds.clinicianChatFragment }
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinician-chat"))
        nav.selectedItemId = ViewIds.clinicianSupportFragment
        AppDriver.waitUntil("the support tap") { true }
        assertEquals(ViewIds.clinicianChatFragment, controller.currentDestination!!.id)
        assertEquals(ViewIds.clinicianChatFragment, nav.selectedItemId)
        nav.selectedItemId = ViewIds.clinicianPatientFragment
        AppDriver.waitUntil("the patients tab") { controller.currentDestination!!.id == ViewIds.clinicianPatientFragment }
        assertEquals(View.VISIBLE, nav.visibility)
    }

    @Test
    fun menuOpensTheDrawerWithTheClinicsWorkspaces() {
        val home = AppDriver.openClinicianHome(server.state, server.state.seedDemo())
        home.binding.settings.performClick()
        home.binding.navigationDrawer.workspaceLayout.performClick()
        AppDriver.waitUntil("the open drawer") { home.binding.drawerLayout.isDrawerOpen(GravityCompat.START) }
        assertEquals(listOf("Demo Clinic"), AppDriver.texts(home.binding.navigationDrawer.workspaceOptionsLayout))
        AppDriver.screenshot("clinician-home-drawer")
    }
}
