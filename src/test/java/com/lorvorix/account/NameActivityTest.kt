package com.lorvorix.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.ralvino.android.databinding.PersonalDetailsBinding
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.AppServer

/** A signed-in patient the clinic does not know by name gives first name, last name and birth date. */
@RunWith(RobolectricTestRunner::class)
class NameActivityTest {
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

    @Test
    fun nameAndBirthDateAreSavedToTheProfile() {
        val patient = signInPatient(server, "+12015550140")
        val activity = Robolectric.buildActivity(NameActivity::class.java).setup().get()
        val binding = bindingOf<PersonalDetailsBinding>(activity)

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
        waitUntil("the profile to be saved") { patient.firstName == "Alex" }
        assertEquals("Doe", patient.lastName)
        assertEquals("1990-03-07", patient.dateOfBirth)
    }
}
