package co.quaneno.android.core.internal.utils

import co.quaneno.android.core.internal.utils.Annotations.Developer

/**
 * Hooks that developers can call, not used in normal SDK flow.
 */
internal interface DevTools {
    /**
     * Allows developers to manually trigger the background recording service from the SDK.
     */
    @Developer
    suspend fun triggerBackgroundRecording()
}
