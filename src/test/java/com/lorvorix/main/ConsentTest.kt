package com.lorvorix.main

import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent panel stands in for the home until the patient consents, which the server records; a patient who consented sees the home. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest : WithServer() {
    private fun assertShown(home: MainActivity, consent: Boolean) {
        assertEquals(if (consent) View.VISIBLE else View.GONE, home.binding.consentLayout.root.visibility)
        assertEquals(if (consent) View.GONE else View.VISIBLE, home.binding.main.mainContainerr.visibility)
    }

    @Test
    fun patientConsentsBeforeTheHome() {
        val patient = AppDriver.signInPatient(server, "+15550831") { it.consentAcquired = false }
        val home = AppDriver.launch() as MainActivity
        assertShown(home, consent = true)

        home.binding.consentLayout.checkbox.performClick()
        home.binding.consentLayout.continueBtn.performClick()
        AppDriver.waitUntil("the consent on the server") { patient.consentAcquired }
        assertShown(home, consent = false)
    }

    @Test
    fun patientWhoConsentedSeesTheHome() {
        AppDriver.signInPatient(server, "+15550832")
        assertShown(AppDriver.launch() as MainActivity, consent = false)
    }
}
