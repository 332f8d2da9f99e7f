package co.quaneno.android.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.AppServer
import stubs.server.State
import java.security.MessageDigest

/**
 * The one server stand-in of the SDK's tests: the SDK's container keeps the address it first resolved
 * for as long as the test process lives, so every test class of the SDK talks to this same server.
 */
object SdkTestServer {
    val server: AppServer by lazy { AppServer().startAndPointApp() }

    /** A patient of the backend. */
    fun patient() = State.Patient().also { server.state.patients[it.uuid] = it }

    /** The identity verification the patient's app configuration hands the app. */
    fun verification(p: State.Patient) = MessageDigest.getInstance("SHA-1")
        .digest("sdk-identity:${p.agentUuid}".toByteArray()).joinToString("") { "%02x".format(it) }

    /** Connects [p] to the SDK as an app does; the result comes once the SDK is initialised. */
    fun connect(p: State.Patient, verification: String? = verification(p), apiKey: String = "YOUR_ONESTEP_API_KEY"): Deferred<OSTInitResult> {
        val result = CompletableDeferred<OSTInitResult>()
        OneStep.Builder(RuntimeEnvironment.getApplication(), apiKey, "YOUR_ONESTEP_APP_ID", p.agentUuid, verification)
            .setInitializationCallback { result.complete(it) }
            .build()
        return result
    }
}

/** A test of the SDK's screens: after each test they are closed and the SDK disconnected, so that no Compose work of one test is left queued on the main looper of the next. */
abstract class SdkScreensTest {
    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens a screen as the platform does; AppDriver.start gives no way to close it again. */
    protected fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    @After
    fun disconnect() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
        OneStep.disconnect()
    }
}
