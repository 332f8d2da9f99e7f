package com.lorvorix.data2.repository

import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Who is signed in, as AuthRepository keeps it: registered, patient or clinician mode, and logout. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest : WithServer() {
    // Each test starts the app anew; none leaves its preferences to the next.
    @Before
    fun freshStart() = AppDriver.restart()

    @After
    fun leave() = AppDriver.restart()

    @Test
    fun aWrongCodeIsRefusedAndLeavesTheAppSignedOut() {
        val phone = "+15550144"
        val auth = AppDriver.auth()
        val response = runBlocking {
            auth.askingForCode(phone)
            val wrong = if (server.state.lastCodeSentTo(phone) == "000000") "111111" else "000000"
            auth.registerByPhone(phone, wrong)
        }
        assertFalse(response.isSuccessful)
        assertFalse(AuthRepository.isRegistered())
    }

    @Test
    fun aPatientIsRegisteredInPatientModeAcrossARestartUntilLogout() {
        val patient = AppDriver.signInByPhone(server)
        AppDriver.restart()
        assertTrue(AuthRepository.isRegistered())
        assertTrue(AuthRepository.isInPatientMode)
        assertEquals(patient.uuid, AuthRepository.getPatientUUID())
        assertEquals(patient.phone, AuthRepository.getPatientVerifiedPhone())

        AuthRepository.optOut(AppDriver.app, "settings")
        assertFalse(AuthRepository.isRegistered())
        assertEquals("", AuthRepository.getPatientUUID())
        // The next request goes out without the token.
        assertEquals(401, runBlocking { AppDriver.api().getProfile() }.code())
    }

    @Test
    fun aClinicianSignInSwitchesToClinicianModeAndAPatientSignInBack() {
        val clinician = server.state.seedDemo()
        val auth = AppDriver.auth()
        assertFalse(runBlocking { auth.registerAsClinicianByOTP("000000", clinician.phone) }.isSuccessful)
        assertFalse(AuthRepository.isRegistered())

        runBlocking { auth.registerAsClinicianByOTP(server.state.issueClinicianOtp(clinician.phone), clinician.phone) }
        assertTrue(AuthRepository.isRegistered())
        assertTrue(AuthRepository.isInClinicianMode())
        assertEquals(clinician.uuid, AuthRepository.getClinicianUUID())

        AppDriver.signInByPhone(server, "+15550177")
        assertTrue(AuthRepository.isInPatientMode)
        assertEquals("", AuthRepository.getClinicianUUID())
    }
}
