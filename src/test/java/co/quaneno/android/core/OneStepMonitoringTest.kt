package co.quaneno.android.core

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.OSTMonitoringIntensity
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.internal.data.syncer.AnalysedSamplesWorker
import co.quaneno.android.core.internal.data.syncer.KeepAliveWorker
import com.google.android.gms.fitness.FitnessLocal
import com.google.android.gms.fitness.data.LocalDataType
import com.google.gson.JsonPrimitive
import com.lorvorix.AppDriver
import com.lorvorix.main.menu.settings.SettingActivity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import stubs.server.State
import java.util.Locale
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/** What the SDK does for a connected patient beside recording: monitoring, its workers, the step history, connecting again. */
@RunWith(RobolectricTestRunner::class)
class OneStepMonitoringTest : SdkScreensTest() {
    private val server = SdkTestServer.server
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))

    @Before
    fun phone() {
        AppDriver.freshWorkManager()
        for (type in listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_GAME_ROTATION_VECTOR, Sensor.TYPE_STEP_COUNTER)) {
            sensors.addSensor(ShadowSensor.newInstance(type))
        }
    }


    private fun connect(p: State.Patient, monitoring: Boolean = false): OSTInitResult {
        var result: OSTInitResult? = null
        OneStep.Builder(app, "YOUR_ONESTEP_API_KEY", "YOUR_ONESTEP_APP_ID", p.agentUuid, SdkTestServer.verification(p))
            .setBackgroundMonitoringEnabled(monitoring).setMonitoringIntensity(OSTMonitoringIntensity.Balanced).setInitializationCallback { result = it }.build()
        return AppDriver.waitFor("the SDK's connection") { result }
    }

    /** Runs a worker of the SDK as WorkManager builds it. */
    private fun run(type: String): ListenableWorker.Result {
        val worker = AppDriver.worker(Class.forName(type).asSubclass(ListenableWorker::class.java)) as CoroutineWorker
        return AppDriver.await { worker.doWork() }
    }

    /** The texts of the Compose content of every window, each with its click action if it has one. */
    private fun texts(): List<Pair<String, (() -> Boolean)?>> {
        val out = mutableListOf<Pair<String, (() -> Boolean)?>>()
        fun add(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().forEach { out += it.text to n.config.getOrNull(SemanticsActions.OnClick)?.action }
            n.children.forEach(::add)
        }
        fun walk(v: View) {
            if (v is ViewRootForTest) add(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).forEach(::walk)
        return out
    }

    /** Ten seconds of walking at 100 Hz: a heel strike every half second. */
    private fun walk() {
        val acc = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION)
        val gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        for (i in 0 until 1000) {
            val t = 1_000_000_000L + i * 10_000_000L
            val a = 4 * sin(2 * PI * i / 50).coerceAtLeast(0.0).pow(4).toFloat()
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setTimestamp(t).setValues(floatArrayOf(0f, 0f, a)).build())
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyro).setTimestamp(t).setValues(floatArrayOf(0.1f, 0f, 0f)).build())
        }
    }

    /** Sign-out then sign-in in one process: disconnect (which also stops Koin's global context) leaves the SDK able to connect again. */
    @Test
    fun aPatientConnectsAfterAnotherDisconnected() {
        assertTrue(connect(SdkTestServer.patient()) is OSTInitResult.Success)
        OneStep.disconnect()
        assertFalse(OneStep.isInitialized())
        AppDriver.settle()
        val next = SdkTestServer.patient()
        assertTrue(connect(next) is OSTInitResult.Success)
        OneStep.updateUserAttributes(OSTUserAttributes.Builder().withFirstName("Robin").build())
        AppDriver.waitUntil("the profile update of the patient connected last") { next.firstName == "Robin" }
    }

    /** The app starts again on a phone still registered to another patient: the new one is set up as at a first connect. */
    @Test
    fun aPatientConnectsOnAPhoneStillRegisteredToAnother() {
        assertTrue(connect(SdkTestServer.patient()) is OSTInitResult.Success)
        OneStep::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) // a new process
        val next = SdkTestServer.patient()
        assertTrue(connect(next) is OSTInitResult.Success)
        assertTrue(next.appConfig.has("agent"))
    }

    /** The device info sent on connecting names the phone's language as its locale. */
    @Test
    fun theDeviceInfoNamesThePhonesLanguage() {
        val p = SdkTestServer.patient()
        assertTrue(connect(p) is OSTInitResult.Success)
        assertEquals(Locale.getDefault().language, p.appConfig.getAsJsonObject("agent").get("locale").asString)
    }

    /** The keep-alive worker tells the server of the device and the permissions the SDK has. */
    @Test
    fun theKeepAliveWorkerReportsTheDeviceAndItsPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val p = SdkTestServer.patient()
        assertTrue(connect(p) is OSTInitResult.Success)
        p.appConfig.remove("agent")
        assertEquals(ListenableWorker.Result.success(), run(KeepAliveWorker::class.java.name))
        assertTrue(JsonPrimitive(8) in p.appConfig.getAsJsonObject("agent").getAsJsonArray("permissions"))
    }

    /** The step history: the steps the phone counted, as the step recording keeps them, reach the app's steps screen. */
    @Test
    fun theStepsSyncBringsTheCountedStepsToTheStepsScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        assertTrue(connect(SdkTestServer.patient()) is OSTInitResult.Success)
        // The SDK subscribes where Play services run; this device has none, so the recording is subscribed here.
        FitnessLocal.getLocalRecordingClient(app).subscribe(LocalDataType.TYPE_STEP_COUNT_DELTA)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        for (count in listOf(1000f, 1040f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setTimestamp(1).setValues(floatArrayOf(count)).build())
        }
        Thread.sleep(1000) // the history is read up to the whole second
        assertEquals(ListenableWorker.Result.success(), run("co.quaneno.android.core.internal.data.syncer.StepsSyncWorker"))
        // The app shows them on its SDK screen of the settings, under "Show steps".
        val settings = open(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).get()
        settings.showDevScreen()
        AppDriver.waitFor("the steps button") { texts().firstOrNull { it.first == "Show steps" && it.second != null } }.second!!.invoke()
        AppDriver.waitUntil("the counted steps") { texts().map { it.first }.containsAll(listOf("40", "Steps • 1 entries")) }
    }

    /** Background monitoring: a recording of the phone's motion is uploaded, analysed by the server and pulled back. */
    @Test
    fun aBackgroundRecordingIsUploadedAndItsAnalysisPulledBack() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.FOREGROUND_SERVICE_HEALTH)
        val p = SdkTestServer.patient()
        assertTrue(connect(p, monitoring = true) is OSTInitResult.Success)
        OneStep.registerBackgroundMonitoring()
        assertTrue(OneStep.isBackgroundMonitoringActive())

        // The phone moves: its trigger starts the recording service, which shows that it monitors.
        val service = Class.forName("co.quaneno.android.core.external.services.OSTRecordingService").asSubclass(Service::class.java)
        Robolectric.buildService(service, Intent(app, service).putExtra("TRIGGER_TYPE", "SENSOR_SIG_MOTION")).create().startCommand(0, 1)
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue("Monitoring your activity." in notices.map { it.extras.getString(Notification.EXTRA_TITLE) })
        AppDriver.waitUntil("the recording's sensors") { sensors.listeners.any { it.javaClass.name.contains("BackgroundRecorder") } }
        walk()
        // The recording runs its thirty seconds, then keeps the sample for the sync.
        assertTrue(AppDriver.waitUntil(90) { AppDriver.await { OneStep.monitoringStatsFlow().first() }.lastSampleCollected > 0 })
        // Until the sync, the SDK's stats (on the app's SDK screen) show it as pending.
        AppDriver.await { OneStep.monitoringStatsFlow().first { it.hasPendingData } }

        assertEquals(ListenableWorker.Result.success(), run("co.quaneno.android.core.internal.data.syncer.WalksSyncWorker"))
        assertEquals(1, server.state.background.count { it.get("patient").asString == p.uuid })
        assertEquals(ListenableWorker.Result.success(), run(AnalysedSamplesWorker::class.java.name))
        assertEquals(120f, AppDriver.await { OneStep.rawBackgroundRecords() }.single().params[OSTParamName.WALKING_CADENCE]!!, 2f)
    }
}
