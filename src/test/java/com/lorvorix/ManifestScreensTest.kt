package com.lorvorix

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Screens the manifest declares on their own: contact us opens a mail to support; walk reminders keep their hour and
 * switch; the repository check screen loads the profile and the config.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestScreensTest : WithServer() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun contactUsOpensAMailToSupportFromThePatient() {
        val patient = AppDriver.signInPatient(server, "+15550731")
        val contact = AppDriver.start(Intent(app, ContactOneStep::class.java))
        assertTrue(contact.isFinishing)
        val mail = shadowOf(contact).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:support@vendor.example", mail.dataString)
        assertEquals("${patient.uuid}'s contact-us message", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun walkRemindersKeepTheHourAndTheSwitch() {
        val screen = AppDriver.start(Intent(app, WalkRemindersActivity::class.java)) as WalkRemindersActivity
        assertEquals("10 : 00 AM", screen.timeText.text.toString())
        screen.timePicker.hour = 13
        assertEquals("01 : 00 PM", screen.timeText.text.toString())
        screen.reminderSwitch.isChecked = false
        assertEquals(View.GONE, screen.timePicker.visibility)

        val again = AppDriver.start(Intent(app, WalkRemindersActivity::class.java)) as WalkRemindersActivity
        assertEquals(listOf("01 : 00 PM", "false", "${View.GONE}"),
            listOf(again.timeText.text.toString(), "${again.reminderSwitch.isChecked}", "${again.timePicker.visibility}"))
    }

    @Test
    fun repositoryCheckScreenLoadsTheProfile() {
        AppDriver.signInPatient(server, "+15550732")
        val screen = AppDriver.start(Intent(app, TestRepositoryActivity::class.java)) as TestRepositoryActivity
        AppDriver.waitUntil("the profile loaded") { screen.getViewModel().profiles._profileObj?.firstName == "Alex" }
    }

    @Test
    fun repositoryCheckScreenGetsTheConfigAndStaysOpen() {
        AppDriver.signInPatient(server, "+15550733")
        val screen = AppDriver.start(Intent(app, TestRepositoryActivity::class.java)) as TestRepositoryActivity
        screen.getConfigButton.performClick()
        assertFalse(screen.isFinishing)
        AppDriver.waitUntil("the config loaded") { screen.getViewModel().configs._configObject != null }
    }
}
