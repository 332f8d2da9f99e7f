package com.lorvorix.account

import android.app.Activity
import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A patient who saw the verification before gets the reminder sheet: skip closes the screen, continue asks for the phone. */
@RunWith(RobolectricTestRunner::class)
class VerifyPhoneReminderTest : WithServer() {
    private fun reminder(): Pair<VerifyPhoneActivity, VerifyPhoneBottomSheetFragment> {
        val screen = AppDriver.start(VerifyPhoneActivity.getIntent(AppDriver.app, null, true)) as VerifyPhoneActivity
        return screen to AppDriver.waitFor("the reminder sheet") {
            screen.supportFragmentManager.findFragmentByTag("VerifyPhoneBottomSheetFragment") as VerifyPhoneBottomSheetFragment?
        }
    }

    @Test
    fun reminderSheetSkipsOrContinuesToThePhone() {
        runBlocking { AppDriver.auth().registerByEmailAndPassword("lee@patient.example", "pass-2", true) }
        val (skipped, sheet) = reminder()
        assertEquals(emptyList<String>(), AppDriver.screenshot("account-verify-reminder"))
        sheet.binding.skip.performClick()
        assertTrue(skipped.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(skipped).resultCode)

        val (verifying, again) = reminder()
        again.binding.continueVerify.performClick()
        assertEquals(View.VISIBLE, verifying.binding.phoneView.phoneViewLayout.visibility)
        assertFalse(verifying.isFinishing)
    }
}
