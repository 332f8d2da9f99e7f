package com.lorvorix.account.registration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.repository.AuthRepository
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new patient signs up by email from the registration screens; an address that is not one is refused in place. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : WithServer() {
    @Test
    fun patientSignsUpByEmail() {
        val activity = AppDriver.start(Intent(AppDriver.app, RegistrationActivity::class.java))
        activity.findViewById<View>(ViewIds.joinBtn).performClick()
        AppDriver.waitUntil("the sign-up form") { activity.findViewById<View>(ViewIds.signUpEmailText) != null }
        val email = activity.findViewById<EditText>(ViewIds.signUpEmailText)
        activity.findViewById<EditText>(ViewIds.signUpPasswordText).setText("pass-3")

        email.setText("not-an-address")
        activity.findViewById<View>(ViewIds.signUpRegisterButton).performClick()
        AppDriver.screenshot("account-sign-up-wrong-email")
        assertEquals(AppDriver.app.getString(R.string.registration_password_email),
            activity.findViewById<TextInputLayout>(ViewIds.signUpEmailLayout).error.toString())
        assertFalse(AuthRepository.isRegistered())

        email.setText("noa@patient.example")
        activity.findViewById<View>(ViewIds.signUpRegisterButton).performClick()
        AppDriver.waitUntil("the sign-up to finish") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AuthRepository.isRegistered())
        assertEquals(AuthRepository.getPatientUUID(), server.state.patients.values.single { it.email == "noa@patient.example" }.uuid)
    }
}
