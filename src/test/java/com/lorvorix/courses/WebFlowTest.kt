package com.lorvorix.courses

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvorix.AppDriver
import com.lorvorix.CelloApplication
import com.lorvorix.WithServer
import com.lorvorix.courses.session.SessionActivity
import com.lorvorix.courses.session.WebDesktopIntro
import com.lorvorix.courses.session.WebFlowPopUp
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import stubs.server.AppServer
import com.ralvino.android.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A course day on a computer: with remote config's webDailyFlowEnable on, the session offers the web intro, whose
 * "Try it" shows a sign-in code from the server stand-in and the time left on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class WebFlowTest : WithServer() {

    @After
    fun withdrawFlag() = FirebaseRemoteConfig.publish("webDailyFlowEnable", null)

    private inline fun <reified D : DialogFragment> FragmentActivity.shown(): D = AppDriver.waitFor("${D::class.simpleName} shown") {
        supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull { it.view != null }
    }

    /** A patient with the web flow on opens the course day; returns the session and its web intro. */
    private fun webIntro(phone: String): Pair<SessionActivity, WebDesktopIntro> {
        AppDriver.signInPatient(server, phone)
        runBlocking { AppDriver.api().getNextCourse() }
        FirebaseRemoteConfig.publish("webDailyFlowEnable", "true")
        CelloApplication.getInstance().remoteConfig.fetchRemoteConfigValue()
        Persistence.storeBoolean("SHOW_AUTO_DIALOG", false) // the auto-play pop-up was seen before

        val overview = AppDriver.start(AppDriver.startedFrom { NavigationUtil.launchCourseScreen(it, server.state.courses.keys.last()) })
        val start = overview.findViewById<View>(R.id.start_lesson_button)
        AppDriver.waitUntil("course loaded") { start.visibility == View.VISIBLE }
        start.performClick()
        val session = AppDriver.start(AppDriver.nextStarted(overview)!!) as SessionActivity
        return session to session.shown()
    }

    @Test
    fun tryItShowsTheServersCodeAndItsCountdown() {
        val (session, intro) = webIntro("+15550612")
        assertEquals(emptyList<String>(), AppDriver.screenshot("web-flow-intro"))
        intro.requireView().findViewById<View>(R.id.try_it).performClick()

        val popUp = session.shown<WebFlowPopUp>().requireView()
        val code = popUp.findViewById<TextView>(R.id.code)
        AppDriver.waitUntil("the code") { code.text.isNotEmpty() }
        assertEquals(server.state.webOtps.keys.last(), code.text.toString())
        val count = popUp.findViewById<TextView>(R.id.count)
        AppDriver.waitUntil("the countdown") { count.text.matches(Regex("Code expires in (09:5\\d|10:00)")) }
        assertEquals(emptyList<String>(), AppDriver.screenshot("web-flow-code"))
    }

    @Test
    fun withoutNetworkTheCodePopUpOpensWithoutACode() {
        val (session, intro) = webIntro("+15550613")

        // The server can't be reached as the code is asked for: the pop-up opens and shows no code.
        val (port, address) = server.port() to server.baseUrl()
        server.stop()
        System.setProperty(AppServer.PROPERTY, address)
        try {
            intro.requireView().findViewById<View>(R.id.try_it).performClick()
            val popUp = session.shown<WebFlowPopUp>().requireView()
            AppDriver.settle()
            assertEquals("", popUp.findViewById<TextView>(R.id.code).text.toString())
        } finally {
            server.start(port)
        }
    }
}
