package com.lorvorix.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.lorvorix.data.local.ProfileCache
import com.lorvorix.data2.repository.SignIn
import com.lorvorix.di.Repository2Module
import com.lorvorix.retrofit.ResultStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer

/** The older profile repository the launcher and the profile screens inject, with its Resource states. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer().startAndPointApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    // Each test starts the app anew; none leaves its preferences to the next.
    @Before
    fun freshStart() = SignIn.restart()

    @After
    fun leave() = SignIn.restart()

    private fun repository() = ProfileRepository(SignIn.app, Repository2Module.legacyApiService(SignIn.retrofit()), ProfileCache())

    @Test
    fun anEditedProfileIsReadBackAfterARestartAndARefusedEditIsAnError() {
        SignIn.patient(server)
        val cm = SignIn.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null) // offline: the start fetches nothing
        val repo = repository()
        runBlocking { repo.editProfile(hashMapOf("firstName" to "Alex")).join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResultStatus.SUCCESS to "Alex", repo.res.value!!.status to repo.res.value!!.data!!.firstName)

        SignIn.restart()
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
