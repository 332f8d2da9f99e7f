/*
 * Plays a fixed finish vibration through the vibrator service chosen by SDK level. Both branches
 * build the same one-shot waveform, and createWaveform pairs each timing with the amplitude at the
 * same index, so the two arrays must stay equal in length.
 */
package co.quaneno.android.core.internal.recorder

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Vibration manager implementation.
 * @property appContext Application context.
 */
internal class VibrationManagerImpl(private val appContext: Context) : VibrationManager {

    /**
     * Timings in milliseconds: no delay, then five 350 ms pulses each followed by 150 ms, 2500 ms
     * in total.
     */
    private val finishVibrationPattern = longArrayOf(0, 350, 150, 350, 150, 350, 150, 350, 150, 350, 150)
    /**
     * Full strength for every pulse and silence for every gap.
     */
    private val finishVibrationIntensity = intArrayOf(0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0)

    override fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // For Android S and above (API 31), use createWaveform with CombinedVibration.
            val vibratorManager =
                appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager

            val vibrationEffect =
                VibrationEffect.createWaveform(finishVibrationPattern, finishVibrationIntensity, -1)

            // Plays the same effect on every vibrator the manager controls.
            val combinedVibration = CombinedVibration.createParallel(vibrationEffect)
            vibratorManager.vibrate(combinedVibration)
        } else {
            // For versions below Android S, use regular VibratorService.
            val vibrator = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                // Deprecated since Android S (API 31)
                appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            } else {
                (appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            }
            val vibrationEffect =
                VibrationEffect.createWaveform(finishVibrationPattern, finishVibrationIntensity, -1)

            vibrator.vibrate(vibrationEffect)
        }
    }

}
