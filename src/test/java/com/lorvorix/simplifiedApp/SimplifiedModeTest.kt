package com.lorvorix.simplifiedApp

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.lorvorix.AppDriver
import com.ralvino.android.ViewIds
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import java.time.Duration

/** A patient whose clinic turned on the simplified app gets its home, and its history shows empty before any walk. */
@RunWith(RobolectricTestRunner::class)
class SimplifiedModeTest {
    companion object {
        private var server: AppServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer().startAndPointApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    private fun shown(home: SimplifiedActivity): Fragment? {
        // Past the tab change's transition, frame by frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return home.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun simplifiedPatientReachesItsHomeAndAnEmptyHistory() {
        AppDriver.signInPatient(server!!, "+15550188") { it.configuration.addProperty("simplifiedApp", true) }
        val home = AppDriver.launch() as SimplifiedActivity
        assertTrue(shown(home) is SimplifiedHomeFragment)

        home.binding.bottomNavigation.selectedItemId = ViewIds.simplifiedHistoryFragment
        val history = shown(home) as SimplifiedHistoryFragment
        val view = history.binding
        assertTrue(AppDriver.waitUntil { view.recyclerView.visibility == View.GONE })
        assertEquals(View.VISIBLE, view.emptyBox.visibility)
        assertEquals(View.GONE, view.progressBar.visibility)
    }
}
