package com.lorvorix.reminders

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.lorvorix.CelloApplication
import com.lorvorix.main.MainActivity
import com.ralvino.android.R
import db.PreferenceStore
import logging.DebugLog
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ReminderNotificationWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * A throw from showReminderNotification still escapes after the finally block reschedules, so
     * Result.success is returned only when the notification was posted or skipped for a weekend.
     */
    override fun doWork(): Result {
        return try {
            showReminderNotification()
            Result.success()
        } finally {
            // The next reminder is always scheduled, even if showing this one failed
            val hour =
                PreferenceStore.getInt(CelloApplication.getInstance(), "COURSE_REMINDERS_HOUR", 9)
            scheduleDailyReminder(hour)
        }
    }

    fun showReminderNotification() {
        val calendar: Calendar = Calendar.getInstance()
        val reminderType =
            PreferenceStore.getInt(CelloApplication.getInstance(),
                "COURSE_REMINDERS_TYPE",
                0)
        // The day is read in the device's default time zone, so the weekend check follows local
        // time.
        val day = calendar.get(Calendar.DAY_OF_WEEK)

        val isWeekend = (day == Calendar.SATURDAY) || (day == Calendar.SUNDAY)

        // Reminder type 1 only notifies on weekdays
        if (reminderType == 1 && isWeekend) {
            return
        }

        val channelId =
            CelloApplication.getInstance().getString(R.string.CHANNEL_ID_COURSE_REMINDER)
        val message =
            CelloApplication.getInstance().getString(R.string.reminder_notification_text)
        val title =
            CelloApplication.getInstance().getString(R.string.notificationRecorderTitle)
        val notificationManager =
            ContextCompat.getSystemService(CelloApplication.getInstance(), NotificationManager::class.java) as NotificationManager
        var notificationBuilder: Notification.Builder
        val intent = Intent(CelloApplication.getInstance(),
            MainActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The extra carries the same id as notificationType, 4.
        intent.putExtra("NOTIFICATION_ID", 4)
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(CelloApplication.getInstance(),
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE)
        // Creating a channel that already exists does not reset its importance, so doing this on
        // every run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(channelId,
                "onestep notification",
                NotificationManager.IMPORTANCE_HIGH))
            notificationBuilder = Notification.Builder(CelloApplication.getInstance(),
                channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setColor(CelloApplication.getInstance().getColor(R.color.green))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        } else {
            notificationBuilder = Notification.Builder(CelloApplication.getInstance())
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setColor(CelloApplication.getInstance().getColor(R.color.green))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        }
        val notification = notificationBuilder.build()
        // The id is the constant 4, so a new reminder replaces one still shown.
        notificationManager.notify(notificationType, notification)
    }

    companion object {
        @JvmStatic
        fun scheduleDailyReminder(hour: Int) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)


            val now = Calendar.getInstance()
            // A time equal to or already past today's target moves to tomorrow. With hour 9, a run
            // at 14:30 schedules 09:00 next day, and a run at 07:00 gives a delay of 2 h =
            // 7,200,000 ms.
            if (now.before(calendar).not()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            val delay = calendar.timeInMillis - now.timeInMillis

            try {
                // get() blocks the calling thread. A failure here is only logged and scheduling
                // continues.
                WorkManager.getInstance(CelloApplication.getInstance()).getWorkInfosByTag("course_reminder_tag").get()
            } catch (e: Exception) {
                DebugLog.log("course_reminder_tag", e.message)
            }

            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(ReminderNotificationWorker::class.java)
                .addTag("course_reminder_tag")
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build()


            WorkManager.getInstance(CelloApplication.getInstance()).enqueue(oneTimeWorkRequest)
        }

        /**
         * Used as the notification id in notify().
         */
        const val notificationType = 4
    }
}
