package com.lorvorix.account

import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The launcher's update check: a newer version on the server blocks the app with the update screen. */
@RunWith(RobolectricTestRunner::class)
class MandatoryUpdateTest : WithServer() {
    @Test
    fun newerVersionShowsTheBlockingUpdateScreen() {
        server.state.currentVersion = 32523
        // The splash animates without end: frames come with the clock rather than each advancing it.
        ShadowChoreographer.setPaused(true)
        val launcher = Robolectric.buildActivity(NavigatorActivity::class.java).setup().get()
        // The check arms the update button when it blocks.
        val update = launcher.findViewById<View>(ViewIds.update)
        AppDriver.waitUntil("the update screen") { update.hasOnClickListeners() }

        assertEquals(View.VISIBLE, launcher.findViewById<View>(ViewIds.mandatoryUpdateLayout).visibility)
        assertEquals(View.VISIBLE, update.visibility)
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-mandatory-update"))
    }
}
