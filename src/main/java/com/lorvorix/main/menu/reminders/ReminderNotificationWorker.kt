/*
 * Shows a daily reminder notification at a chosen hour, using a chain of one-time WorkManager
 * requests. scheduleJob cancels all work with the shared tag and enqueues one request delayed
 * until the next occurrence of that hour. Each run checks the stored frequency, may post the
 * notification, then calls scheduleJob again with the stored hour, so the chain keeps going.
 */
package com.lorvorix.main.menu.reminders

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorvorix.CelloApplication
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NotificationManagerUtil
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ReminderNotificationWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        const val TAG = "course_reminder_tag"

        fun cancelJob() {
            // Blocks until WorkManager confirms the cancellation.
            WorkManager.getInstance(CelloApplication.instance).cancelAllWorkByTag(TAG).result.get()
        }

        fun scheduleJob(notificationTime: Int) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, notificationTime)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)

            // If today's reminder hour has already passed, schedule for tomorrow
            val todayCal = Calendar.getInstance()
            // Example: at 10:30 with hour 9, today's 9:00 is not in the future, so the target
            // moves to tomorrow and diff is about 22.5 hours. At 8:15 the delay is 45 minutes. If
            // now is exactly the target, it also rolls over a day.
            if (!todayCal.before(cal)) {
                cal.add(Calendar.DAY_OF_MONTH, 1)
            }
            val diff = cal.timeInMillis - todayCal.timeInMillis

            try {
                // Waits for the cancellation before enqueueing, so at most this new request
                // remains under the tag. If cancellation throws, the error is logged and the
                // request is still enqueued.
                WorkManager.getInstance(CelloApplication.instance).cancelAllWorkByTag(
                    TAG
                ).result.get()
            } catch (e: Exception) {
                CelloLog.d(TAG, e.message)
            }

            val workRequest = OneTimeWorkRequest.Builder(ReminderNotificationWorker::class.java)
                .addTag(TAG)
                .setInitialDelay(diff, TimeUnit.MILLISECONDS)
                .build()

            WorkManager.getInstance(CelloApplication.instance).enqueue(
                workRequest
            )
        }
    }

    private fun handleCallReminder() {
        val cal = Calendar.getInstance()
        val reminderType = Persistence.loadInt(
            "REMINDERS_TYPE",
            ReminderDialog.CourseReminderType.EVERYDAY.ordinal
        )
        val isWeekend =
            cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
        // With WEEKDAYS stored, Saturday and Sunday runs post nothing, but doWork still schedules
        // the next day.
        if (reminderType == ReminderDialog.CourseReminderType.WEEKDAYS.ordinal && isWeekend) return

        NotificationManagerUtil.createNotification(
            "7117",
            CelloApplication.getString(R.string.reminder_notification_text),
            CelloApplication.getString(R.string.notificationRecorderTitle),
        )
    }

    override fun doWork(): Result {
        try {
            handleCallReminder()
        } finally {
            // Rescheduling sits in finally, so the next run is queued even if the notification
            // step throws.
            scheduleJob(
                Persistence.loadInt(
                    "REMINDERS_HOUR",
                    9
                )
            )
        }
        return Result.success()
    }
}
