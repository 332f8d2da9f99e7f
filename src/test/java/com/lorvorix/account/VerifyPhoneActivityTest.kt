package com.lorvorix.account

import android.app.Activity
import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A patient who signed up by email verifies a phone number with the code the server sent. */
@RunWith(RobolectricTestRunner::class)
class VerifyPhoneActivityTest : WithServer() {
    @Test
    fun patientVerifiesPhoneWithTheSentCode() {
        runBlocking { AppDriver.auth().registerByEmailAndPassword("alex@patient.example", "s3cret-pass", true) }
        val patient = server.state.patients.values.first { it.email == "alex@patient.example" }
        val intent = VerifyPhoneActivity.getIntent(RuntimeEnvironment.getApplication(), null, false)
        val activity = Robolectric.buildActivity(VerifyPhoneActivity::class.java, intent).setup().get()

        assertEquals(emptyList<String>(), AppDriver.screenshot("account-verify-welcome"))
        activity.binding.validatePhoneWelcome.continueVerify.performClick()
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-verify-phone"))
        activity.binding.phoneView.phoneInput.setText("2015550150")
        assertTrue(activity.binding.phoneView.validateBtn.isEnabled)
        activity.binding.phoneView.validateBtn.performClick()
        AppDriver.waitUntil("the code view") { activity.binding.codeView.root.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-verify-code"))
        activity.binding.codeView.otpTextField.setText(server.state.lastCodeSentTo("+12015550150"))
        AppDriver.waitUntil("the verification to finish") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("+12015550150", patient.phone)
        assertTrue(patient.phoneVerified)
    }

    @Test
    fun changedNumberIsTheOneVerified() {
        runBlocking { AppDriver.auth().registerByEmailAndPassword("kim@patient.example", "s3cret-pass", true) }
        val patient = server.state.patients.values.first { it.email == "kim@patient.example" }
        // The invitation's number is offered masked; the patient changes it for another one.
        val intent = VerifyPhoneActivity.getIntent(RuntimeEnvironment.getApplication(), "+12015550151", false)
        val activity = Robolectric.buildActivity(VerifyPhoneActivity::class.java, intent).setup().get()
        activity.binding.validatePhoneWelcome.continueVerify.performClick()
        activity.binding.phoneView.changeNumber.performClick()
        activity.binding.phoneView.phoneInput.setText("2015550152")
        activity.binding.phoneView.validateBtn.performClick()
        AppDriver.waitUntil("the code view") { activity.binding.codeView.root.visibility == View.VISIBLE }
        activity.binding.codeView.otpTextField.setText(server.state.lastCodeSentTo("+12015550152"))
        AppDriver.waitUntil("the verification to finish") { activity.isFinishing }

        assertEquals("+12015550152", patient.phone)
        assertTrue(patient.phoneVerified)
    }
}
