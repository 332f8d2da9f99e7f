package com.lorvorix

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorvorix.data2.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The program's start (README): the application and the launcher activity of the manifest, against the local
 * server stand-in. Follows the activities the program starts, prints the one it reaches with the texts it shows,
 * and writes a screenshot of it to target/start.png. A new user is routed to the welcome screen; a user who signed
 * in through the app's own sign-in reaches the patient home or, as a clinician, the clinician home.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest : WithServer() {
    @Test
    fun newUserIsWelcomed() {
        val reached = start()
        assertEquals("com.lorvorix.account.WelcomingActivity", reached.javaClass.name)
    }

    @Test
    fun newUserIsWelcomedOnADeviceWithoutTheStore() {
        // Without the Play Store there is no install referrer; the splash goes on without one.
        shadowOf(AppDriver.app.packageManager).deletePackage("com.android.vending")
        val launcher = AppDriver.start(AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!)
        var next = AppDriver.nextStarted(launcher)
        while (next != null && next.component == null) next = AppDriver.nextStarted(launcher)
        assertEquals("com.lorvorix.account.WelcomingActivity", next?.component?.className)
    }

    @Test
    fun signedInPatientReachesHome() {
        AppDriver.signInPatient(server, "+15550123")
        assertEquals("com.lorvorix.main.MainActivity", start().javaClass.name)
    }

    @Test
    fun clinicianSignedInByOtpLinkReachesClinicianHome() {
        val clinician = server.state.seedDemo()
        val otp = server.state.issueClinicianOtp(clinician.phone)
        val link = Uri.parse("https://app.example/otp?uuid=${clinician.uuid}&otp=$otp")
        assertEquals("com.lorvorix.clinician.ClinicianMainActivity", start(link).javaClass.name)
        assertTrue(AuthRepository.isInClinicianMode())
    }

    private fun start(link: Uri? = null): Activity {
        val activity = AppDriver.launch(link)
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        println("screen: " + activity.javaClass.name)
        texts.forEach { println("  text: $it") }
        AppDriver.screenshot("start", File("target/start.png"))
        return activity
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewRootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun collectTexts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { collectTexts(it, out) }
    }
}
