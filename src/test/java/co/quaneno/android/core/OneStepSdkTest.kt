package co.quaneno.android.core

import android.Manifest
import android.os.Looper
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.aggregate.OSTTimeRangeFilter
import co.quaneno.android.core.external.models.aggregate.TimeRangedDataRequest
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement.MotionMeasurementStatus
import co.quaneno.android.core.external.models.measurement.OSTResultState
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import com.lorvorix.AppDriver
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID
import java.util.concurrent.Executors

/** The OneStep SDK against the backend stand-in: connect the patient, record a walk from the sensors, upload, analyse. */
@RunWith(RobolectricTestRunner::class)
class OneStepSdkTest {
    private val server = SdkTestServer.server
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun phoneSensors() {
        // The application's Configuration.Provider gives WorkManager its set-up in the program.
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) { WorkManager.initialize(app, Configuration.Builder().build()) }
        AppDriver.motionSensors()
    }

    @After
    fun disconnect() = OneStep.disconnect()

    /** Runs SDK calls off the main thread while the main looper delivers what they post to it. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 15_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return job.getCompleted()
    }

    private fun connect(p: State.Patient, verification: String? = SdkTestServer.verification(p), apiKey: String = "YOUR_ONESTEP_API_KEY") =
        await { SdkTestServer.connect(p, verification, apiKey).await() }

    @Test
    fun aRecordedWalkIsUploadedAndAnalysed() {
        val p = SdkTestServer.patient()
        assertTrue(connect(p) is OSTInitResult.Success)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)

        val recorder = OneStep.getRecordingService()
        await { recorder.start(duration = 60_000) }
        AppDriver.walk(10)
        await { recorder.stop() }
        val measurement = await { recorder.analyze(10_000) }!!

        assertEquals(MotionMeasurementStatus.ANALYZED, measurement.status)
        assertEquals(120f, measurement.params[OSTParamName.WALKING_CADENCE]!!, 2f)
        assertEquals(measurement, await { OneStep.readSingleMotionMeasurement(measurement.id) })
        assertEquals(p.uuid, server.state.perceptions[measurement.id]!!.patientUuid)
    }

    /** A time range read without a limit gives every walk recorded in it. */
    @Test
    fun theWalksOfATimeRangeAreReadWithoutALimit() {
        assertTrue(connect(SdkTestServer.patient()) is OSTInitResult.Success)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val recorder = OneStep.getRecordingService()
        val from = System.currentTimeMillis()
        await { recorder.start(duration = 60_000) }
        AppDriver.walk(10)
        await { recorder.stop() }
        val range = TimeRangedDataRequest(timeRangeFilter = OSTTimeRangeFilter.after(from))
        AppDriver.waitUntil("the walk of the range") { await { OneStep.readMotionMeasurements(range) }.size == 1 }
    }

    /** A recording left running and reset does not cut short the next one at its own end. */
    @Test
    fun aRecordingStartedAfterAResetRunsItsWholeDuration() {
        assertTrue(connect(SdkTestServer.patient()) is OSTInitResult.Success)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val recorder = OneStep.getRecordingService()
        await { recorder.start(duration = 1_000) }
        recorder.reset()
        await { recorder.start(duration = 60_000) }
        Thread.sleep(2_000) // past the end the reset recording had
        assertEquals(OSTRecorderState.RECORDING, recorder.recorderState.value)
        await { recorder.stop() }
    }

    @Test
    fun aPatientWhoseIdentityIsNotVerifiedIsNotConnected() {
        val result = connect(SdkTestServer.patient(), "forged")
        assertTrue(result is OSTInitResult.Error)
        assertFalse(OneStep.isInitialized())
    }

    @Test
    fun theBuilderRefusesAWrongApiKey() {
        val p = SdkTestServer.patient()
        assertTrue(connect(p, apiKey = "wrong-key") is OSTInitResult.Error)
        assertFalse(OneStep.isInitialized())
    }

    @Test
    fun theSyncWorkerBringsInAWalkRecordedOnAnotherDevice() {
        val p = SdkTestServer.patient()
        assertTrue(connect(p) is OSTInitResult.Success)
        val walk = State.Perception().apply {
            uuid = UUID.randomUUID().toString(); patientUuid = p.uuid; activityName = "walk"; fromSdk = true
            perceiveTime = System.currentTimeMillis() / 1000 - 3600; seconds = 20
            result = Analysis.Result().apply { params["STEP_RATE"] = 110.0; steps = 36; seconds = 20.0; resultState = Analysis.FULL }
        }
        server.state.perceptions[walk.uuid] = walk
        // The worker as WorkManager builds it (the host's process name keeps WorkManager's own scheduler idle).
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(app, "co.quaneno.android.core.internal.data.syncer.WalksSyncWorker", params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), await { worker.doWork() })
        val synced = await { OneStep.readMotionMeasurements() }.single { it.id == walk.uuid }
        assertEquals(110f, synced.params[OSTParamName.WALKING_CADENCE]!!, 0.01f)
        assertEquals(OSTResultState.FULL_ANALYSIS, synced.resultState)
    }

    @Test
    fun theRecorderRefusesWithoutActivityRecognitionOrBeyondSixMinutes() {
        val p = SdkTestServer.patient()
        assertTrue(connect(p) is OSTInitResult.Success)
        val recorder = OneStep.getRecordingService()
        val refused = assertThrows(RuntimeException::class.java) { await { recorder.start(duration = 60_000) } }
        assertTrue(refused.message!!.contains("activity recognition"))
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        assertThrows(IllegalArgumentException::class.java) { await { recorder.start(duration = 7 * 60_000L) } }
    }
}
