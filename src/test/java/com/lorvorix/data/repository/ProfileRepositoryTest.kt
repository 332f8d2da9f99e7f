package com.lorvorix.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.local.ProfileCache
import com.lorvorix.di.Repository2Module
import com.lorvorix.retrofit.ResultStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older profile repository the launcher and the profile screens inject, with its Resource states. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest : WithServer() {
    // Each test starts the app anew; none leaves its preferences to the next.
    @Before
    fun freshStart() = AppDriver.restart()

    @After
    fun leave() = AppDriver.restart()

    private fun repository() = ProfileRepository(AppDriver.app, Repository2Module.legacyApiService(AppDriver.retrofit()), ProfileCache())

    @Test
    fun anEditedProfileIsReadBackAfterARestartAndARefusedEditIsAnError() {
        AppDriver.signInByPhone(server)
        val cm = AppDriver.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null) // offline: the start fetches nothing
        val repo = repository()
        runBlocking { repo.editProfile(hashMapOf("firstName" to "Alex")).join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResultStatus.SUCCESS to "Alex", repo.res.value!!.status to repo.res.value!!.data!!.firstName)

        AppDriver.restart()
        val again = repository()
        assertEquals("Alex", again._profileObj!!.firstName)
        assertNull(again.res.value)

        server.state.tokens.clear()
        runBlocking { again.editProfile(hashMapOf("firstName" to "Sam")).join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResultStatus.ERROR, again.res.value!!.status)
        assertNull(again.res.value!!.data)
        assertEquals("Alex", again._profileObj!!.firstName)
    }
}
