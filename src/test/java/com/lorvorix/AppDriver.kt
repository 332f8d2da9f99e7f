package com.lorvorix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.di.Repository2Module
import com.lorvorix.services.AnalyticsService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import stubs.server.State
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor

/** Drives the program as a user does: signs in through the app's own AuthRepository and follows the launcher. */
object AppDriver {
    fun signInPatient(server: AppServer, phone: String = "+15550177", arrange: (State.Patient) -> Unit = {}) {
        val app = RuntimeEnvironment.getApplication()
        val retrofit = Repository2Module.provideRetrofitService(app)
        val auth = AuthRepository(
            Repository2Module.patientApiService(retrofit), Repository2Module.clinicianApiService(retrofit),
            app, AnalyticsService(app)
        )
        val response = runBlocking {
            auth.askingForCode(phone)
            auth.registerByPhone(phone, server.state.lastCodeSentTo(phone)!!)
        }
        check(response.isSuccessful && AuthRepository.isRegistered()) { "sign-in refused: ${response.code()}" }
        server.state.patients.values.forEach { it.firstName = "Alex"; it.lastName = "Doe"; arrange(it) }
        // As the sign-in screens do once signed in.
        runBlocking { (app as CelloApplication).configRepository.refresh() }
    }

    /** Starts the launcher and each activity it starts in turn; returns the one it settles on. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = start(intent)
        repeat(6) {
            // A platform screen (a permission request) has no component here: the app stays where it is.
            intent = nextStarted(activity)?.takeIf { it.component != null } ?: return activity
            activity = start(intent)
        }
        return activity
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper (and lets IO work finish) until the activity starts another. */
    fun nextStarted(activity: Activity, tries: Int = 100): Intent? {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Polls, running the main looper, until the condition holds or about five seconds pass. */
    fun waitUntil(condition: () -> Boolean): Boolean {
        repeat(100) {
            if (condition()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return condition()
    }

    /** A worker as WorkManager builds it, through the application's worker factory, to run at once. */
    fun worker(type: Class<out ListenableWorker>): ListenableWorker {
        val app = RuntimeEnvironment.getApplication() as CelloApplication
        val factory = app.workManagerConfiguration.workerFactory
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        return factory.createWorkerWithDefaultFallback(app, type.name, params)!!
    }

    /** Each test's application gets its own WorkManager, built on demand from the application's configuration. */
    fun freshWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }
}
