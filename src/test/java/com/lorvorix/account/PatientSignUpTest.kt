package com.lorvorix.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorvorix.WithServer
import com.lorvorix.account.registration.PhoneRegistrationActivity
import com.lorvorix.AppDriver
import com.lorvorix.data2.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new patient signs up by phone through the screens: welcome, invitation choice, phone number, the code sent. */
@RunWith(RobolectricTestRunner::class)
class PatientSignUpTest : WithServer() {
    @Test
    fun patientSignsUpByPhoneFromWelcome() {
        val app = RuntimeEnvironment.getApplication()
        val welcome = Robolectric.buildActivity(WelcomingActivity::class.java,
            Intent(app, WelcomingActivity::class.java).putExtra("start_on_patient_mode", true)).setup().get()
        val toInvitation = shadowOf(welcome).nextStartedActivityForResult
        val invitation = Robolectric.buildActivity(MainInvitationActivity::class.java, toInvitation.intent).setup().get()
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-invitation"))
        invitation.binding.signInWithoutInvitation.performClick()
        val toPhone = shadowOf(invitation).nextStartedActivityForResult
        val registration = Robolectric.buildActivity(PhoneRegistrationActivity::class.java, toPhone.intent).setup().get()
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-phone"))
        val code = requestCode(registration, "2015550123")
        closePlayServicesOffer(registration)
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-phone-code"))
        registration.binding.codeView.otpTextField.setText(code)
        AppDriver.waitUntil("the sign-up to finish") { registration.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(registration).resultCode)
        assertTrue(AuthRepository.isRegistered())
        assertEquals(server.state.patients.values.first { it.phone == "+12015550123" }.uuid, AuthRepository.getPatientUUID())
        // The result closes the invitation choice and the welcome screen in turn.
        shadowOf(invitation).receiveResult(toPhone.intent, Activity.RESULT_OK, null)
        assertTrue(invitation.isFinishing)
        shadowOf(welcome).receiveResult(toInvitation.intent, Activity.RESULT_OK, null)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun wrongPhoneCodeIsRefused() {
        val registration = Robolectric.buildActivity(PhoneRegistrationActivity::class.java).setup().get()
        val code = requestCode(registration, "2015550124")
        val wrong = code.map { if (it == '9') '0' else it + 1 }.joinToString("")
        registration.binding.codeView.otpTextField.setText(wrong)
        AppDriver.waitUntil("the code to be refused") { registration.binding.codeView.errorText.visibility == View.VISIBLE }
        closePlayServicesOffer(registration)
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-phone-code-wrong"))

        assertFalse(registration.isFinishing)
        assertFalse(AuthRepository.isRegistered())
    }

    /** Types the number, asks for a code and returns the code the server sent once the code view shows. */
    private fun requestCode(registration: PhoneRegistrationActivity, number: String): String {
        registration.binding.phoneView.phoneInput.setText(number)
        assertTrue(registration.binding.phoneView.sendBtn.isEnabled)
        registration.binding.phoneView.sendBtn.performClick()
        AppDriver.waitUntil("the code view") { registration.binding.codeView.root.visibility == View.VISIBLE }
        return server.state.lastCodeSentTo("+1$number")!!
    }

    /** The test device has no Play services: the SMS consent's offer to install them is closed, as a user would. */
    private fun closePlayServicesOffer(activity: FragmentActivity) {
        AppDriver.settle()
        (activity.supportFragmentManager.findFragmentByTag("GooglePlayServicesErrorDialog") as DialogFragment?)?.dismiss()
    }
}
