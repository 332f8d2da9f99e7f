package com.lorvorix.clinician

import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.repository.AuthRepository
import com.ralvino.android.databinding.NavigationActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.State

/** Clinician sign-in by the one-time code of the clinic portal's link, which opens the launcher. */
@RunWith(RobolectricTestRunner::class)
class ClinicianSignInTest : WithServer() {
    companion object {
        private lateinit var clinician: State.Clinician

        @JvmStatic
        @BeforeClass
        fun seedClinician() {
            clinician = server.state.seedDemo()
        }
    }

    @Test
    fun codeFromLinkSignsInToClinicianHome() {
        val home = AppDriver.openClinicianHome(server.state, clinician)
        assertTrue(AuthRepository.isInClinicianMode())
        assertEquals(clinician.uuid, AuthRepository.getClinicianUUID())
        assertFalse(home.isFinishing)
    }

    @Test
    fun wrongCodeShowsErrorAndStaysSignedOut() {
        val otp = server.state.issueClinicianOtp(clinician.uuid)
        val wrong = otp.dropLast(1) + ((otp.last() - '0' + 1) % 10)
        val launcher = AppDriver.otpLink(clinician.uuid, wrong)
        val binding = AppDriver.bindingOf<NavigationActivityBinding>(launcher)
        // The error screen's "try again" is wired only when the sign-in fails.
        AppDriver.waitUntil("the error screen") { binding.error.tryAgain.hasOnClickListeners() }
        assertEquals(View.VISIBLE, binding.error.errorRoot.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("clinician-sign-in-error"))
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertFalse(AuthRepository.isInClinicianMode())
    }
}
