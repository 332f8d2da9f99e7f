/*
 * Keeps the app's background work scheduled. initializeIfNot queues an immediate WatchdogWorker
 * run and a unique three-hour periodic one, and it is called from the boot and upgrade receivers
 * and from uiWakeUp. Each WatchdogWorker run records its time under a shared Persistence key and,
 * for a registered agent, schedules or updates the unique hourly SyncWorker. uiWakeUp reads that
 * same key to skip re-initialization when a worker ran within the last 90 minutes.
 */
package com.lorvorix.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.monitor.sync.SyncWorker
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WatchDog {
    internal val TAG = "WatchDog"
    private val WATCHDOG_WORK_TAG = "WATCHDOG"
    private val SYNC_WORK_TAG = "SYNC_WORK"
    /**
     * With the 15-minute flex, each periodic run may start in the last 15 minutes of its
     * 180-minute period.
     */
    private val INTERVAL_MINUTES = 180L
    private val FLEX_INTERVAL_MINUTES = 15L

    fun initializeIfNot(context: Context) {
        // Scheduling errors are only logged, so callers such as the receivers never see an
        // exception.
        try {
            CelloLog.d(TAG, "initializeIfNot - starting watchdog mechanism")
            val wm = WorkManager.getInstance(context)
            // run one time now
            val oneTimeWork = OneTimeWorkRequest.Builder(WatchdogWorker::class.java).build()
            // This request is not unique, so every call enqueues one more immediate run.
            wm.enqueue(oneTimeWork)
            // Setup run every three hours
            val watchDogWork =
                PeriodicWorkRequest.Builder(
                    WatchdogWorker::class.java,
                    INTERVAL_MINUTES,
                    TimeUnit.MINUTES,
                    FLEX_INTERVAL_MINUTES,
                    TimeUnit.MINUTES
                ).build()
            // With UPDATE, a watchdog already scheduled under this name is updated rather than
            // joined by a second one.
            wm.enqueueUniquePeriodicWork(
                WATCHDOG_WORK_TAG,
                ExistingPeriodicWorkPolicy.UPDATE,
                watchDogWork
            )
        } catch (ex: Exception) {
            CelloLog.e(TAG, "initializeIfNot - Exception", ex)
        }
    }

    class Autostart : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            CelloLog.i("Autostart", "onReceive - startup broadcast")
            initializeIfNot(context)
        }
    }

    class UpgradeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            CelloLog.i("UpgradeReceiver", "onReceive - versionCode=32522")
            initializeIfNot(context)
        }
    }

    class WatchdogWorker(appContext: Context, params: WorkerParameters) :
        Worker(appContext, params) {
        override fun doWork(): Result {
            CelloLog.i(TAG, "backgroundInitWorker - Called")
            // The time is stored before the registration check, so even an unregistered run resets
            // the uiWakeUp 90-minute window.
            Persistence.storeLong(
                "CelloConfig-CelloContext-LAST_INIT_ALL",
                System.currentTimeMillis()
            )
            if (!AuthRepository.isRegistered()) {
                CelloLog.w(TAG, "backgroundInitWorker - unregistered agent - abort")
                // Success is reported even though nothing gets scheduled for an unregistered
                // agent.
                return Result.success()
            }
            try {
                val wm = WorkManager.getInstance(applicationContext)
                //setup syncWork
                val constraint = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()
                // Sync runs at most once per hour, within a 15-minute flex, and only while the
                // network is connected and the battery is not low.
                val syncWork = PeriodicWorkRequest.Builder(
                    SyncWorker::class.java,
                    1L,
                    TimeUnit.HOURS,
                    15L,
                    TimeUnit.MINUTES
                ).setConstraints(constraint).build()

                wm.enqueueUniquePeriodicWork(
                    SYNC_WORK_TAG,
                    ExistingPeriodicWorkPolicy.UPDATE,
                    syncWork
                )

                return Result.success()
            } catch (e: Exception) {
                CelloLog.e(TAG, "backgroundInitWorker - Exception", e)
                return Result.failure()
            }
        }
    }


    fun uiWakeUp(context: Context) {
        val lastInitAll = Persistence.loadLong("CelloConfig-CelloContext-LAST_INIT_ALL", 0L)
        val now = Date(System.currentTimeMillis())
        val then = Date(lastInitAll)
        val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(now.time - then.time)
        // For example, a run 60 minutes ago gives 60 < 90 and skips. A stored 0 means no run was
        // recorded, so it proceeds. A time ahead of now gives a negative difference and also
        // skips.
        if (lastInitAll != 0L && diffMinutes < 90) {
            // if not the first invocation and invoked within 90 minutes, then return
            CoroutineScope(Dispatchers.Main).launch {
                CelloLog.i(TAG, "uxCallback - skipped")
            }
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            CelloLog.i(TAG, "uxCallback - Called")
        }
        // Initialization runs on the Default dispatcher, off the caller's thread.
        CoroutineScope(Dispatchers.Default).launch {
            initializeIfNot(context)
        }
    }
}
