package co.quaneno.android.core.internal.recorder

import android.os.PowerManager

import co.quaneno.android.core.external.models.OSTRecordingSession

/**
 * Wake lock manager.
 */
internal interface WakeLockManager {
    /**
     * Acquire wake lock.
     * @param session Recording session.
     * @return Wake lock.
     */
    fun acquire(session: OSTRecordingSession): PowerManager.WakeLock

    /**
     * Release wake lock.
     * @param wakeLock Wake lock.
     */
    fun release(wakeLock: PowerManager.WakeLock?)
}
