/*
 * Decides whether sound instructions should be shown by reading the music stream volume and the
 * ringer mode from the system AudioManager.
 */
package co.quaneno.android.uikit.utils

import android.content.Context
import android.media.AudioManager

object VolumeUtil {
    private fun isVolumeLowOrSilent(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // E.g. 4 of 15 is about 0.27, below 0.3, so it counts as low; a max of zero gives NaN or
        // infinity, which never counts as low.
        val volumeLow = currentVolume.toFloat() / maxVolume < 0.3
        // Silent or vibrate mode counts regardless of the volume.
        val silentOrVibrate = audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL
        return volumeLow || silentOrVibrate
    }

    internal fun shouldShowSoundInstructions(context: Context): Boolean {
        return isVolumeLowOrSilent(context)
    }
}
