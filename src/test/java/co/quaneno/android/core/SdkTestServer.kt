package co.quaneno.android.core

import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import org.robolectric.RuntimeEnvironment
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
