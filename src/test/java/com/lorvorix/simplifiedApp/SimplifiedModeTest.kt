package com.lorvorix.simplifiedApp

import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A patient whose clinic turned on the simplified app gets its home, and its history shows empty before any walk. */
@RunWith(RobolectricTestRunner::class)
class SimplifiedModeTest : WithServer() {
    @Test
    fun simplifiedPatientReachesItsHomeAndAnEmptyHistory() {
        AppDriver.signInPatient(server, "+15550188") { it.configuration.addProperty("simplifiedApp", true) }
        val home = AppDriver.launch() as SimplifiedActivity
        assertTrue(AppDriver.shownPage(home) is SimplifiedHomeFragment)
        assertEquals(emptyList<String>(), AppDriver.screenshot("simplified-home"))

        home.binding.bottomNavigation.selectedItemId = ViewIds.simplifiedHistoryFragment
        val history = AppDriver.shownPage(home) as SimplifiedHistoryFragment
        val view = history.binding
        assertTrue(AppDriver.waitUntil { view.recyclerView.visibility == View.GONE })
        assertEquals(View.VISIBLE, view.emptyBox.visibility)
        assertEquals(View.GONE, view.progressBar.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("simplified-history"))
    }
}
