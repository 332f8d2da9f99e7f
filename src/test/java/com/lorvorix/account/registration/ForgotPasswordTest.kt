package com.lorvorix.account.registration

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A patient who forgot the password asks for a reset from the sign-in form; an address no account has is refused. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : WithServer() {
    @Test
    fun resetIsSentToAKnownAddressOnly() {
        runBlocking { AppDriver.auth().registerByEmailAndPassword("kim@patient.example", "pass-1", true) }
        Persistence.clearData()
        val app = RuntimeEnvironment.getApplication()
        val activity = AppDriver.start(Intent(app, RegistrationActivity::class.java))
        activity.findViewById<View>(ViewIds.logInBtn).performClick()
        AppDriver.waitUntil("the sign-in form") { activity.findViewById<View>(ViewIds.signInEmailText) != null }

        fun askReset(email: String): String? {
            activity.findViewById<EditText>(ViewIds.signInEmailText).setText(email)
            activity.findViewById<View>(ViewIds.signInForgotPassword).performClick()
            AppDriver.waitUntil("the reset dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(emptyList<String>(), AppDriver.screenshot("account-forgot-password"))
            dialog.findViewById<View>(R.id.reset_link_button).performClick()
            AppDriver.waitUntil("the reset dialog to close") { !dialog.isShowing }
            return ShadowToast.getTextOfLatestToast()
        }

        assertEquals(app.getString(R.string.forgot_password), askReset("kim@patient.example"))
        assertEquals(1, server.state.outbox.count { it[0] == "kim@patient.example" && it[1].startsWith("Your password reset code") })
        assertEquals(app.getString(R.string.something_wrong), askReset("nobody@patient.example"))
    }
}
