package com.lorvorix.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.ralvino.android.databinding.PersonalDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A signed-in patient the clinic does not know by name gives first name, last name and birth date. */
@RunWith(RobolectricTestRunner::class)
class NameActivityTest : WithServer() {
    @Test
    fun nameAndBirthDateAreSavedToTheProfile() {
        val patient = AppDriver.signInByPhone(server, "+12015550140")
        val activity = Robolectric.buildActivity(NameActivity::class.java).setup().get()
        val binding = AppDriver.bindingOf<PersonalDetailsBinding>(activity)
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-name"))
        binding.firstName.setText("Alex")
        binding.lastName.setText("Doe")
        assertFalse(binding.continueBtn.isEnabled)
        binding.dobText.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 2, 7)
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
        assertTrue(binding.continueBtn.isEnabled)

        binding.continueBtn.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        AppDriver.waitUntil("the profile to be saved") { patient.firstName == "Alex" }
        assertEquals("Doe", patient.lastName)
        assertEquals("1990-03-07", patient.dateOfBirth)
    }
}
