/*
 * Lazily opens the local-cache preference file in the same way as the other lifecycle objects and
 * holds the cache's sync state: channel sync tokens, synced channel URL lists, completion flags
 * and the changelog base timestamp. Reads before init return null and writes are dropped.
 * removeChannelSyncData deletes only the channel-sync keys. clearAllLocalCachePrefs empties the
 * whole file but restores the changelog base timestamp.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import java.util.concurrent.Callable

internal object LocalCachePrefs : BasePrefs {

    private lateinit var pref: SharedPreferences

    override val preferences: SharedPreferences?
        get() = if (this::pref.isInitialized) pref else null

    override val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.local_cache_preference"

    @Synchronized
    override fun init(context: Context): Boolean {
        // Repeat calls return true at once, and @Synchronized makes concurrent callers wait, so
        // pref is assigned at most once per successful open.
        if (this::pref.isInitialized) return true

        // Opening runs on a single-thread executor, but get() blocks, so init stays synchronous
        // for the caller.
        val executor = NamedExecutors.newSingleThreadExecutor("lcp_init")
        try {
            executor.submit(Callable {
                pref = context.applicationContext.getSharedPreferences(
                    PREFERENCE_FILE_NAME,
                    Context.MODE_PRIVATE
                )
                true
            }).get()
        } catch (e: Throwable) {
            // The executor is shut down on both paths, and a failed open leaves pref uninitialized
            // so a later call can retry.
            executor.shutdown()
            return false
        }

        executor.shutdown()

        return true
    }

    fun removeChannelSyncData() {
        // Each remove applies on its own, so these thirteen deletions are not one atomic edit.
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE")
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL")
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL")
        remove("KEY_CHANNEL_SYNC_COMPLETE")
        remove("KEY_FASTEST_COMPLETED_ORDER")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
    }

    fun clearAllLocalCachePrefs() {
        // Keeps the changelog base timestamp across the clear.
        val changelogTs = getLong("KEY_CHANGELOG_BASE_TS")
        // Both edits reach the in-memory values in call order, so the restored timestamp survives
        // the clear.
        clearAll()
        // If no timestamp was stored, the file is left fully empty.
        changelogTs?.let { LocalCachePrefs.putLong("KEY_CHANGELOG_BASE_TS", it) }
    }
}
