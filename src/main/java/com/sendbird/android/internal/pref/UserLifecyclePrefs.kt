/*
 * Opens the user-level preference file when init is called and serves it through the BasePrefs
 * helpers, which return null and drop writes until init has succeeded.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import java.util.concurrent.Callable

internal object UserLifecyclePrefs : BasePrefs {

    private lateinit var pref: SharedPreferences

    override val preferences: SharedPreferences?
        get() = if (this::pref.isInitialized) pref else null

    override val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.user_lifecycle_preference"

    @Synchronized
    override fun init(context: Context): Boolean {
        // Repeat calls return true without reopening, and @Synchronized makes concurrent callers
        // wait for the first open.
        if (this::pref.isInitialized) return true

        // The open runs on a single-thread executor while this thread blocks on get(), so the call
        // is still synchronous.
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
            // A failed open returns false and leaves pref uninitialized, so the next init retries.
            executor.shutdown()
            return false
        }

        executor.shutdown()

        return true
    }
}
