/*
 * Holds one user's current session key and its service list, and persists each accepted key
 * through SessionKeyPrefs. loadFromCache builds a Session from the stored decrypted key.
 * setSessionKey then replaces that key unless the one already held has a higher summed service
 * weight.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger

internal data class Session(
    private val userId: String,
    private var sessionKeyInfo: SessionKeyInfo?,
    val sessionKeyPrefs: SessionKeyPrefs,
) {
    internal val services get() = sessionKeyInfo?.services ?: emptyList()

    internal val sessionKey get() = sessionKeyInfo?.sessionKey

    /**
     * True only when the key covers exactly one service and that service is Feed; no key, an empty
     * list or several services all give false.
     */
    internal val isFeedSession get() = sessionKeyInfo?.services?.singleOrNull() == Service.Feed

    @Synchronized
    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")

        // Priority is the sum of service weights, and no current key counts as 0. For example, if
        // the current weights sum to 5 and the new ones to 3, the new key is rejected.
        val currentPriority = this.sessionKeyInfo?.services?.sumOf { it.weight } ?: 0
        val newPriority = sessionKeyInfo.services.sumOf { it.weight }

        // Only a strictly higher current sum blocks the update, so equal sums let the new key
        // replace the old one, and a missing current key is always replaced.
        if (this.sessionKeyInfo != null && currentPriority > newPriority) {
            Logger.d("Current service priority is higher than new one. Skip setting session key.")
            return false
        }

        this.sessionKeyInfo = sessionKeyInfo

        // Saving happens only after the key is accepted, so the stored key follows the in-memory
        // one.
        sessionKeyPrefs.saveSessionKey(userId, sessionKeyInfo)
        return true
    }

    companion object {
        @JvmSynthetic
        internal fun loadFromCache(
            userId: String,
            sessionKeyPrefs: SessionKeyPrefs,
        ): Session {
            // With nothing stored for this user, the Session starts with no key and no services.
            val cachedSessionKey = sessionKeyPrefs.decryptedSessionKey(userId)?.run {
                SessionKeyInfo(sessionKey = sessionKey, services = services)
            }

            return Session(
                userId = userId,
                sessionKeyInfo = cachedSessionKey,
                sessionKeyPrefs = sessionKeyPrefs
            )
        }
    }
}
