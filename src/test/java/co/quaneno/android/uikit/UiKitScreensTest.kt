package co.quaneno.android.uikit

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.WorkManager
import co.quaneno.android.core.SdkScreensTest
import co.quaneno.android.core.SdkTestServer
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.uikit.features.carlog.presentation.OSTCarelogActivity
import co.quaneno.android.uikit.features.permissions.OSTPermissionFlowActivity
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTPreRecordingQuestionData
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTPrepareDuration
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.presentation.OSTRecordingFlowActivity
import co.quaneno.android.uikit.ui.components.SlideToActionButton
import com.lorvorix.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.time.Duration

/** The SDK's own screens (uikit) for a connected patient: the recording flow with its summary, its permission step, the care log. */
@RunWith(RobolectricTestRunner::class)
class UiKitScreensTest : SdkScreensTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun connectPatient() {
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) { WorkManager.initialize(app, Configuration.Builder().build()) }
        AppDriver.motionSensors()
        assertTrue(AppDriver.await { SdkTestServer.connect(SdkTestServer.patient()).await() } is OSTInitResult.Success)
    }

    private fun waitFor(shown: () -> Any = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out: ${shown()}", condition())
    }

    private fun recordedWalk(): OSTMotionMeasurement {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val recorder = OneStep.getRecordingService()
        recorder.reset()
        AppDriver.await { recorder.start(duration = 60_000) }
        AppDriver.walk(10)
        AppDriver.await { recorder.stop() }
        return AppDriver.await { recorder.analyze(10_000) }!!
    }

    /** The merged semantics nodes of the Compose content an activity shows. */
    private fun Activity.nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(n: SemanticsNode) { out.add(n); n.children.forEach(::add) }
        fun walkViews(v: View) {
            if (v is ViewRootForTest) add(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walkViews(v.getChildAt(i))
        }
        walkViews(window.decorView)
        return out
    }

    private fun Activity.texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun Activity.click(text: String) {
        waitFor({ texts() }) { nodes().any { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        val node = nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags the slide-to-stop track's thumb to its end, as a finger does. */
    private fun Activity.slideToStop() {
        fun find(v: View): SlideToActionButton? = v as? SlideToActionButton
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        waitFor { (find(window.decorView)?.width ?: 0) > 0 }
        val track = find(window.decorView)!!
        val y = track.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to track.width.toFloat(), MotionEvent.ACTION_UP to track.width.toFloat())
            .forEach { (action, x) -> track.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
    }

    private fun AppCompatActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName

    private val configuration = OSTRecordingConfiguration(duration = 60, isCountingDown = true,
        prepareScreenDuration = OSTPrepareDuration.NONE, playVoiceOver = false, showPhonePositionScreen = false)

    @Test
    fun theRecordingFlowRecordsAWalkAndShowsItsSummary() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // A question before the recording: its answer is kept as the walk's tag.
        val asking = configuration.copy(preRecordingQuestions = listOf(OSTPreRecordingQuestionData("Which shoes?", listOf("Sneakers", "Boots"))))
        val flow = open(OSTRecordingFlowActivity::class.java, OSTRecordingFlowActivity.buildIntent(app, asking)).get()
        assertEquals("RecordFlowFragment", flow.shown())
        assertEquals(emptyList<String>(), AppDriver.screenshot("sdk-record-flow"))
        flow.click("Boots")
        flow.click(app.getString(R.string.start))
        waitFor { OneStep.getRecordingService().recorderState.value == OSTRecorderState.RECORDING }
        AppDriver.walk(12)
        flow.slideToStop()
        waitFor { flow.shown() == "SummaryFragment" }
        // The summary shows the walk as analysed: its walk score out of 100.
        val walk = AppDriver.await { OneStep.readMotionMeasurements() }.maxBy { it.timestamp }
        assertEquals(listOf("Boots"), walk.metadata.tags)
        val score = walk.params[OSTParamName.WALKING_WALK_SCORE]!!.toInt().toString()
        waitFor({ flow.texts() }) { flow.texts().containsAll(listOf("Walk summary", score, "of 100")) }
        assertEquals(emptyList<String>(), AppDriver.screenshot("sdk-record-summary"))
    }

    @Test
    fun theCareLogListsARecordedWalkUnderItsDay() {
        val measurement = recordedWalk()
        val log = open(OSTCarelogActivity::class.java, OSTCarelogActivity.buildIntent(app, includeBackgroundData = false)).get()
        val day = SimpleDateFormat("EEEE MMM d", Locale.getDefault()).format(measurement.timestamp)
        val time = SimpleDateFormat("H:mm", Locale.getDefault()).format(measurement.timestamp)
        waitFor({ log.texts() }) { log.texts().containsAll(listOf(day, time, "Walk")) }
        assertEquals(emptyList<String>(), AppDriver.screenshot("sdk-care-log"))
    }

    @Test
    fun backOnTheCareLogClosesIt() {
        val log = open(OSTCarelogActivity::class.java, OSTCarelogActivity.buildIntent(app, includeBackgroundData = false)).get()
        waitFor { log.shown() == "CarLogFragment" }
        log.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Not left up blank once its only fragment is popped.
        assertTrue(log.isFinishing)
    }

    @Test
    fun withoutActivityRecognitionTheFlowAsksForItBeforeRecording() {
        val flow = open(OSTRecordingFlowActivity::class.java, OSTRecordingFlowActivity.buildIntent(app, configuration))
        val asked = shadowOf(flow.get()).nextStartedActivityForResult
        assertEquals(OSTPermissionFlowActivity::class.java.name, asked.intent.component!!.className)
        assertEquals(null, flow.get().shown())

        val permissions = open(OSTPermissionFlowActivity::class.java, asked.intent)
        waitFor({ permissions.get().texts() }) { "Continue" in permissions.get().texts() }
        assertEquals(emptyList<String>(), AppDriver.screenshot("sdk-permission-step"))
        permissions.get().click(app.getString(R.string.continue_camel_case))
        val request = shadowOf(permissions.get()).lastRequestedPermission
        assertTrue(Manifest.permission.ACTIVITY_RECOGNITION in request.requestedPermissions)
        // Refused: the rationale screen sends the user to the settings.
        permissions.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        permissions.get().click(app.getString(R.string.go_to_settings))
        // Granted there: back in the flow, it ends with OK and the recording flow starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        permissions.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(permissions.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(permissions.get()).resultCode)
        shadowOf(flow.get()).receiveResult(asked.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("RecordFlowFragment", flow.get().shown())
    }
}
