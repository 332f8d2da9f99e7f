package com.lorvorix.main.menu.reminders

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.main.menu.settings.SettingActivity
import com.lorvorix.main.menu.settings.SettingsFragment
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** A daily reminder turned on in the settings is scheduled, shows a notification when it comes due, and goes when turned off. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest : WithServer() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        AppDriver.freshWorkManager()
        AppDriver.signInPatient(server)
    }

    private fun pending(): List<WorkInfo> = WorkManager.getInstance(app)
        .getWorkInfosByTag(ReminderNotificationWorker.TAG).get().filter { it.state == WorkInfo.State.ENQUEUED }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun reminderTurnedOnInSettingsFiresANotification() {
        val settings = AppDriver.start(Intent(app, SettingActivity::class.java)) as AppCompatActivity
        val fragment = settings.supportFragmentManager.findFragmentById(ViewIds.settings_container) as PreferenceFragmentCompat
        val reminders = fragment.findPreference<TwoStatePreference>(SettingsFragment.DAILY_REMINDERS)!!
        reminders.isChecked = false
        reminders.isChecked = true
        AppDriver.waitUntil { settings.supportFragmentManager.fragments.any { it is ReminderDialog } }
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<ReminderDialog>().single()
        assertEquals(emptyList<String>(), AppDriver.screenshot("menu-reminder"))
        dialog.binding.save.performClick()

        val scheduled = pending().single()
        assertTrue(scheduled.initialDelayMillis in 1..24 * 60 * 60 * 1000L)
        assertEquals(9, Persistence.loadInt("REMINDERS_HOUR", -1))

        assertEquals(ListenableWorker.Result.success(), AppDriver.worker(ReminderNotificationWorker::class.java).let {
            (it as ReminderNotificationWorker).doWork()
        })
        assertEquals(app.getString(R.string.reminder_notification_text),
            notifications().single().extras.getString(Notification.EXTRA_TEXT))
        assertEquals("the next day's reminder is scheduled", 1, pending().size)

        reminders.isChecked = false
        assertTrue(pending().isEmpty())
    }

    @Test
    fun weekdayRemindersStaySilentOnWeekends() {
        Persistence.storeInt("REMINDERS_TYPE", ReminderDialog.CourseReminderType.WEEKDAYS.ordinal)
        (AppDriver.worker(ReminderNotificationWorker::class.java) as ReminderNotificationWorker).doWork()
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val weekend = day == Calendar.SATURDAY || day == Calendar.SUNDAY
        assertEquals(if (weekend) 0 else 1, notifications().size)
        assertEquals("the next day's reminder is still scheduled", 1, pending().size)
    }
}
