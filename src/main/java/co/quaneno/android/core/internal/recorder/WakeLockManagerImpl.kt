/*
 * Hands out partial wake locks for recording sessions, each capped by a timeout so it lapses even
 * without release.
 */
package co.quaneno.android.core.internal.recorder

import android.content.Context
import android.os.PowerManager

import co.quaneno.android.core.external.models.OSTRecordingSession

/**
 * Wake lock manager implementation.
 * @param context Application context.
 */
internal class WakeLockManagerImpl(context: Context) : WakeLockManager {
    private var powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    override fun acquire(session: OSTRecordingSession): PowerManager.WakeLock {
        // Includes the session's inapp flag, so locks can be told apart by that flag.
        val tag = "onestep:${RecorderImpl.TAG}:${session.inapp}"
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
        wakeLock.acquire(60L * 60L * 1000L) // 1h
        return wakeLock
    }

    override fun release(wakeLock: PowerManager.WakeLock?) {
        // Skips null or no longer held locks, including timed-out ones.
        if (wakeLock?.isHeld == true) {
            wakeLock.release()
        }
    }
}
