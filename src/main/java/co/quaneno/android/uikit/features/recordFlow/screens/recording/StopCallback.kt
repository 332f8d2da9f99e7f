/*
 * Wraps a stop handler as a function object forwarding each call.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

class StopCallback(private val onStopped: () -> Unit): () -> Unit {
    override fun invoke() {
        onStopped.invoke()
    }

}
