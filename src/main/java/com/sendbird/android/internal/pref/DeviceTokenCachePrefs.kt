/*
 * Caches push device tokens in a private SharedPreferences file, one string set per PushTokenType
 * keyed by that type's value, plus the time of the last deletion. Append and remove read the
 * current set, build a new one and write it back. These are synchronized on the instance so two
 * concurrent updates do not overwrite each other, while reads are not synchronized. Separate
 * instances share the same file but not the lock.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import com.sendbird.android.push.PushTokenType

internal class DeviceTokenCachePrefs(context: Context) {

    private val preferences = context.getSharedPreferences(
        PREF_NAME,
        Context.MODE_PRIVATE
    )

    @Synchronized
    internal fun appendDeviceTokens(pushTokenType: PushTokenType, tokens: Collection<String>) {
        // Set union drops duplicates: {a, b} plus [b, c] stores {a, b, c}.
        val newTokens = getDeviceTokens(pushTokenType) + tokens
        preferences.edit().putStringSet(pushTokenType.value, newTokens).apply()
    }

    internal fun getDeviceTokens(pushTokenType: PushTokenType): Set<String> =
        preferences.getStringSet(pushTokenType.value, mutableSetOf())?.toSet() ?: emptySet()

    @Synchronized
    internal fun removeDeviceTokens(pushTokenType: PushTokenType, tokens: Collection<String>) {
        // Tokens not in the stored set are ignored, and removing every token stores an empty set.
        val newTokens = getDeviceTokens(pushTokenType) - tokens.toSet()
        preferences.edit().putStringSet(pushTokenType.value, newTokens).apply()
    }

    internal val deviceTokenCount
        get() = PushTokenType.values().sumOf { getDeviceTokens(it).size }

    internal val deviceTokenLastDeletedAt
        get() = preferences.getLong(PREF_KEY_LAST_DEVICE_TOKENS_DELETED_AT, 0)

    internal fun setDeviceTokenLastDeletedAt(timestamp: Long) {
        preferences.edit().putLong(PREF_KEY_LAST_DEVICE_TOKENS_DELETED_AT, timestamp).apply()
    }

    @Synchronized
    internal fun removeAllDeviceTokens() {
        // All removals share one editor and one apply, and the deletion timestamp key is kept,
        // unlike clearAll.
        preferences.edit().apply {
            PushTokenType.values().forEach {
                remove(it.value)
            }
            apply()
        }
    }

    @Synchronized
    internal fun clearAll() {
        preferences.edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "com.sendbird.sdk.messaging.device_token_cache_preference"
        private const val PREF_KEY_LAST_DEVICE_TOKENS_DELETED_AT = "device_token_last_deleted_at"
    }
}
