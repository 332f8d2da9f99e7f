package com.lorvorix.account.registration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A patient with an email account signs in through the registration screens; a wrong password is refused. Signing
 * in with a phone goes on to the phone registration.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest : WithServer() {
    @Test
    fun patientSignsInByEmailAndAWrongPasswordIsRefused() {
        runBlocking { AppDriver.auth().registerByEmailAndPassword("sam@patient.example", "right-pass", true) }
        Persistence.clearData()
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-registration"))
        activity.findViewById<View>(ViewIds.logInBtn).performClick()
        AppDriver.waitUntil("the sign-in form") { activity.findViewById<View>(ViewIds.signInEmailText) != null }
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-sign-in"))
        activity.findViewById<EditText>(ViewIds.signInEmailText).setText("sam@patient.example")
        val password = activity.findViewById<EditText>(ViewIds.signInPasswordText)

        password.setText("wrong-pass")
        activity.findViewById<View>(ViewIds.signInRegisterButton).performClick()
        AppDriver.waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(AppDriver.app.getString(R.string.registration_password_wrong),
            ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.bodyText).text.toString())
        assertEquals(emptyList<String>(), AppDriver.screenshot("sign-in-refused"))
        assertFalse(activity.isFinishing)
        assertFalse(AuthRepository.isRegistered())
        ShadowDialog.getLatestDialog().dismiss()

        password.setText("right-pass")
        activity.findViewById<View>(ViewIds.signInRegisterButton).performClick()
        AppDriver.waitUntil("the sign-in to finish") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AuthRepository.isRegistered())
    }

    @Test
    fun signingInWithAPhoneOpensThePhoneRegistrationAndClosesOnceItIsDone() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        activity.findViewById<View>(ViewIds.logInBtn).performClick()
        AppDriver.waitUntil("the sign-in form") { activity.findViewById<View>(ViewIds.signInWithPhone) != null }
        activity.findViewById<View>(ViewIds.signInWithPhone).performClick()
        val phone = AppDriver.nextStarted(activity, 3)
        assertEquals(PhoneRegistrationActivity::class.java.name, phone?.component?.className)
        assertFalse(activity.isFinishing)
        shadowOf(activity).receiveResult(phone, Activity.RESULT_OK, Intent())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
