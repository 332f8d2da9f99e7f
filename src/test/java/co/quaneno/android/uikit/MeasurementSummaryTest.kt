package co.quaneno.android.uikit

import android.Manifest
import android.app.Activity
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
import co.quaneno.android.core.SdkScreensTest
import co.quaneno.android.core.SdkTestServer
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.uikit.features.carlog.presentation.OSTCarelogActivity
import co.quaneno.android.uikit.features.summary.presentation.OSTMeasurementSummaryActivity
import com.lorvorix.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import stubs.server.Analysis
import stubs.server.State
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/** The measurement summary as its own screen: a walk of the care log opens it. */
@RunWith(RobolectricTestRunner::class)
class MeasurementSummaryTest : SdkScreensTest() {
    private val server = SdkTestServer.server
    private val app = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent): Activity = open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).get()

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

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun aWalkOfTheCareLogOpensItsSummary() {
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        val p = State.Patient().also { server.state.patients[it.uuid] = it }
        val proof = MessageDigest.getInstance("SHA-1").digest("sdk-identity:${p.agentUuid}".toByteArray()).joinToString("") { "%02x".format(it) }
        var connected: OSTInitResult? = null
        OneStep.Builder(app, "YOUR_ONESTEP_API_KEY", "YOUR_ONESTEP_APP_ID", p.agentUuid, proof).setInitializationCallback { connected = it }.build()
        assertTrue(AppDriver.waitFor("connect") { connected } is OSTInitResult.Success)
        // A walk the server analysed, which the care log reads in.
        val walk = State.Perception().apply {
            uuid = UUID.randomUUID().toString(); patientUuid = p.uuid; activityName = "walk"; fromSdk = true
            perceiveTime = System.currentTimeMillis() / 1000 - 600; seconds = 20
            result = Analysis.Result().apply { params["WALK_SCORE"] = 81.0; params["STEP_RATE"] = 110.0; steps = 36; seconds = 20.0; resultState = Analysis.FULL }
        }
        server.state.perceptions[walk.uuid] = walk
        OneStep.sync()
        assertTrue(AppDriver.waitUntil { AppDriver.await { OneStep.readSingleMotionMeasurement(walk.uuid) }?.params?.get(OSTParamName.WALKING_WALK_SCORE) == 81f })

        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val log = open(OSTCarelogActivity.buildIntent(app, includeBackgroundData = false))
        val time = SimpleDateFormat("H:mm", Locale.getDefault()).format(walk.perceiveTime * 1000)
        val item = AppDriver.waitFor("the walk in the care log") {
            log.nodes().firstOrNull { time in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        item.config[SemanticsActions.OnClick].action!!.invoke()
        val shown = AppDriver.nextStarted(log)!!
        assertEquals(OSTMeasurementSummaryActivity::class.java.name, shown.component!!.className)

        val summary = open(shown)
        AppDriver.waitUntil("the walk's summary") { summary.nodes().flatMap { it.texts() }.containsAll(listOf("Walk summary", "81", "of 100")) }
        assertEquals(emptyList<String>(), AppDriver.screenshot("sdk-summary"))
    }
}
