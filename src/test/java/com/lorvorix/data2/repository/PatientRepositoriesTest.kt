package com.lorvorix.data2.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.domain.Walk
import com.lorvorix.data2.entities.EditProfileApi
import com.lorvorix.data2.local.AppDatabase
import com.lorvorix.data2.local.ConfigCache
import com.lorvorix.data2.local.ProfileCache
import com.lorvorix.di.Repository2Module
import com.lorvorix.retrofit.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.State

/** What the patient's screens read through the data2 repositories, stored and read back across a restart. */
@RunWith(RobolectricTestRunner::class)
class PatientRepositoriesTest : WithServer() {
    private val app get() = AppDriver.app

    // Room refuses the main thread.
    private fun <T> off(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** A new app start: preferences and the Room database are opened again. */
    private fun restart() {
        AppDriver.restart()
        AppDatabase.getInstance(app).close()
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun freshStart() = AppDriver.restart()

    @After
    fun close() = restart()

    @Test
    fun anEditedProfileIsReadBackAfterARestart() {
        val patient = AppDriver.signInByPhone(server)
        val repo = Repository2Module.provideProfileRepository(app, AppDriver.api())
        AppDriver.waitUntil("the profile loaded") { repo.profile.value.phoneNumber == patient.phone }
        val saved = off { repo.editProfile(EditProfileApi(firstName = "Alex", lastName = "Doe", dateOfBirth = "1980-02-03")) }!!
        assertEquals("Alex", patient.firstName)
        assertEquals(saved, repo.profile.value)

        restart()
        assertEquals(saved, ProfileRepositoryImpl(AppDriver.api(), ProfileCache(), autoLoad = false, app).profile.value)
    }

    @Test
    fun aRefusedRequestKeepsTheCachedProfile() {
        AppDriver.signInByPhone(server)
        val repo = ProfileRepositoryImpl(AppDriver.api(), ProfileCache(), autoLoad = false, app)
        assertTrue(off { repo.refresh() })
        val before = repo.profile.value
        server.state.tokens.clear() // the server no longer knows the session
        assertFalse(off { repo.refresh() })
        assertNull(off { repo.editProfile(EditProfileApi(firstName = "Sam")) })
        assertEquals(before, repo.profile.value)
        assertEquals(before, ProfileCache().fetch())
    }

    @Test
    fun theConfigIsAppliedFromItsCacheAfterARestartAndKeptWhenAFetchFails() {
        val patient = AppDriver.signInByPhone(server)
        val repo = ConfigRepositoryImpl(app, AppDriver.api(), ConfigCache(), autoLoad = false)
        assertTrue(off { repo.refresh() })
        assertEquals(patient.agentUuid, repo.onestepSdkIdentity)

        restart()
        val again = ConfigRepositoryImpl(app, AppDriver.api(), ConfigCache(), autoLoad = false)
        assertEquals(patient.agentUuid, again.onestepSdkIdentity)
        assertEquals(true, again.needToAskForNameAndDOB) // the server knows no name yet
        assertTrue(again.verifyPhone.isPhoneVerified)

        server.state.tokens.clear()
        assertFalse(off { again.refresh() })
        assertEquals(patient.agentUuid, again.onestepSdkIdentity)
        assertEquals(patient.agentUuid, ConfigRepositoryImpl.getSDKIdentity())
    }

    @Test
    fun walksFetchedFromTheServerAreReadBackAfterARestart() {
        val patient = AppDriver.signInByPhone(server)
        server.state.perceptions["w-1"] = State.Perception().apply {
            uuid = "w-1"; patientUuid = patient.uuid; activityName = "walk"; perceiveTime = 1_714_550_000; seconds = 62
        }
        val repo = Repository2Module.provideWalkRepository(AppDatabase.getInstance(app).walkDao(), AppDriver.api())
        assertTrue(off { repo.refresh() })

        restart()
        val again = WalkRepositoryImpl(AppDriver.api(), AppDatabase.getInstance(app).walkDao())
        assertEquals(listOf(Walk("walk", "w-1", 0, 62)), off { again.getWalks().first() })
    }

    @Test
    fun aSummaryThatCannotBeHadIsAnErrorWithItsReason() {
        AppDriver.signInByPhone(server)
        // A device on Wi-Fi with internet access.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        val repo = Repository2Module.provideSummaryRepository(AppDriver.api(), app)
        val missing = off { repo.getFullSummary("no-such-walk", "walk", 5_000, 50) }
        assertEquals(Status.ERROR to "404", missing.status to missing.message)
        assertNull(missing.data)

        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = off { repo.getFullSummary("no-such-walk", "walk", 5_000, 50) }
        assertEquals(Status.ERROR to SummaryRepositoryImpl.CONNECTION_LOST, offline.status to offline.message)
    }
}
