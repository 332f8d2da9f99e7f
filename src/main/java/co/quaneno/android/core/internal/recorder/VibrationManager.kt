package co.quaneno.android.core.internal.recorder

/**
 * Signals the user by vibration, e.g. when a recording ends.
 */
internal interface VibrationManager {
    fun vibrate()
}
