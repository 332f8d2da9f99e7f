/*
 * Holds one lazily opened SharedPreferences file for app-level values and serves it through the
 * BasePrefs helpers. Until init succeeds, preferences is null, so reads return null and writes are
 * dropped. migrateFromLocalCachePrefs copies three keys out of LocalCachePrefs, so both objects
 * must be initialized before it runs.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import java.util.concurrent.Callable

internal object AppLifecyclePrefs : BasePrefs {

    private lateinit var pref: SharedPreferences

    override val preferences: SharedPreferences?
        get() = if (this::pref.isInitialized) pref else null

    override val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.app_lifecycle_preference"

    @Synchronized
    override fun init(context: Context): Boolean {
        if (this::pref.isInitialized) return true

        // The file is opened on a single-thread executor while this thread blocks on get(), so
        // init still returns only after pref is set or the open has failed.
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
            // On any failure pref stays uninitialized and false is returned, so a later init call
            // tries again.
            executor.shutdown()
            return false
        }

        executor.shutdown()

        return true
    }

    fun migrateFromLocalCachePrefs() {
        LocalCachePrefs.apply {
            // A key missing from LocalCachePrefs is skipped, so an existing value here is not
            // overwritten.
            getString("KEY_CURRENT_APPID")?.let { AppLifecyclePrefs.putString("KEY_CURRENT_APPID", it) }
            getBoolean("KEY_SQLCIPHER_ENABLED")?.let { AppLifecyclePrefs.putBoolean("KEY_SQLCIPHER_ENABLED", it) }
            getString("KEY_CURRENT_API_HOST")?.let { AppLifecyclePrefs.putString("KEY_CURRENT_API_HOST", it) }
        }
    }
}
