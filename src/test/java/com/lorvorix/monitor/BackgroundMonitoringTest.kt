package com.lorvorix.monitor

import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorvorix.AppDriver
import com.lorvorix.CelloApplication
import com.lorvorix.WithServer
import com.lorvorix.data.ActivityName
import com.lorvorix.data.CelloRoom
import com.lorvorix.data2.local.RecordingContext
import com.lorvorix.data2.local.asDatabaseModel
import com.lorvorix.monitor.sync.SyncWorker
import com.lorvorix.utils.Persistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.GZIPOutputStream

/** The phone's start schedules the watchdog, whose run schedules the hourly sync; the sync runs for a signed-in patient only. */
@RunWith(RobolectricTestRunner::class)
class BackgroundMonitoringTest : WithServer() {
    private val app get() = RuntimeEnvironment.getApplication() as CelloApplication

    @Before
    fun freshWorkManager() = AppDriver.freshWorkManager()

    private fun watchdogWork(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WATCHDOG").get()

    private fun syncWork(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_WORK").get()

    @Test
    fun bootOfASignedInPatientSchedulesTheHourlySync() {
        AppDriver.signInPatient(server)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        assertTrue(AppDriver.waitUntil { watchdogWork().isNotEmpty() })
        assertEquals(ListenableWorker.Result.success(), (AppDriver.worker(WatchDog.WatchdogWorker::class.java) as WatchDog.WatchdogWorker).doWork())
        val sync = syncWork().single()
        assertEquals(60 * 60 * 1000L, sync.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, sync.constraints.requiredNetworkType)
    }

    @Test
    fun watchdogBeforeSignInSchedulesNoSync() {
        assertEquals(ListenableWorker.Result.success(), (AppDriver.worker(WatchDog.WatchdogWorker::class.java) as WatchDog.WatchdogWorker).doWork())
        assertTrue(Persistence.loadLong("CelloConfig-CelloContext-LAST_INIT_ALL", 0L) > 0L)
        assertTrue(syncWork().isEmpty())
    }

    @Test
    fun syncRunsOnlyForASignedInPatient() {
        assertEquals(ListenableWorker.Result.success(), (AppDriver.worker(SyncWorker::class.java) as SyncWorker).doWork())
        assertEquals(0L, Persistence.loadLong("CelloConfig-SYNC-LAST_SYNC", 0L))

        AppDriver.signInPatient(server)
        assertEquals(ListenableWorker.Result.success(), (AppDriver.worker(SyncWorker::class.java) as SyncWorker).doWork())
        assertTrue(Persistence.loadLong("CelloConfig-SYNC-LAST_SYNC", 0L) > 0L)
    }

    @Test
    fun syncReturnsOnlyOnceThePendingWalkIsUploaded() {
        val patient = AppDriver.signInPatient(server)
        val data = File(app.filesDir, "pending-walk.gz")
        GZIPOutputStream(data.outputStream()).use { it.write("ACCELERATION".toByteArray()) }
        val walk = RecordingContext(activityName = ActivityName.WALK.key, timestamp = System.currentTimeMillis(),
            seconds = 20, dataPath = data.path, patientUuid = patient.uuid)
        AppDriver.await { CelloRoom.AppDatabase.getInstance(app).perceptionDao.insert(walk.asDatabaseModel()) }

        assertEquals(ListenableWorker.Result.success(), (AppDriver.worker(SyncWorker::class.java) as SyncWorker).doWork())
        assertTrue(server.state.perceptions.containsKey(walk.uuid))
    }
}
