package com.lorvorix.main.dialogs

import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.utils.Persistence
import com.ralvino.android.ViewIds
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After an update flags it, the simplified home opens what is new; its last page closes it for good. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewTest : WithServer() {
    @Test
    fun whatsNewShowsOnceAfterTheUpdate() {
        AppDriver.signInPatient(server, "+15550761") { it.configuration.addProperty("simplifiedApp", true) }
        Persistence.storeBoolean(WhatsNewPopUp.SHOW_WHATS_NEW_POP_UP, true)
        val whatsNew = AppDriver.launch() as WhatsNewPopUp
        assertEquals(emptyList<String>(), AppDriver.screenshot("whats-new"))
        whatsNew.findViewById<android.view.View>(ViewIds.cta).performClick()
        assertTrue(whatsNew.isFinishing)
        assertFalse(Persistence.loadBoolean(WhatsNewPopUp.SHOW_WHATS_NEW_POP_UP, true))
    }
}
