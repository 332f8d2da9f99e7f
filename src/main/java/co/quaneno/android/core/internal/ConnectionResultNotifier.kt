/*
 * Stores the init result on the SDK before passing it to the optional callback, so the callback
 * already finds it stored.
 */
package co.quaneno.android.core.internal

import co.quaneno.android.core.external.models.sdkOut.OSTInitResult

internal class ConnectionResultNotifier(
    private val sdk: OneStepCoreSdk,
    private val initResult: OSTInitResult,
    private val initializationCallback: ((OSTInitResult) -> Unit)?
) {

    fun run() {
        sdk.connectionResult = initResult
        initializationCallback?.invoke(initResult)
    }
}
