/*
 * Gives each preferences object typed get, put, remove and clear helpers over the
 * SharedPreferences it exposes, so an implementer supplies only the file name, the instance and
 * init. Every helper accepts a null preferences by doing nothing or returning null, which is how
 * an object behaves before init. Getters check contains first, so null means the key is absent,
 * not a stored default. Writes use apply, which updates the in-memory values at once and writes to
 * disk in the background.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences

internal interface BasePrefs {
    val PREFERENCE_FILE_NAME: String

    val preferences: SharedPreferences?

    fun init(context: Context): Boolean

    fun getBoolean(key: String): Boolean? {
        logIfRunningInMain()
        // The false default is never returned for a missing key, because contains is checked
        // first.
        return preferences?.run { if (contains(key)) getBoolean(key, false) else null }
    }

    fun getInt(key: String): Int? {
        logIfRunningInMain()
        return preferences?.run {
            logIfRunningInMain()
            if (contains(key)) getInt(key, 0) else null
        }
    }

    fun getLong(key: String): Long? {
        logIfRunningInMain()
        return preferences?.run { if (contains(key)) getLong(key, 0L) else null }
    }

    fun getString(key: String): String? {
        logIfRunningInMain()
        return preferences?.run { if (contains(key)) getString(key, "") else null }
    }

    fun putString(key: String, value: String) {
        logIfRunningInMain()
        preferences?.edit()?.putString(key, value)?.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        logIfRunningInMain()
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun putInt(key: String, value: Int) {
        logIfRunningInMain()
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    fun putLong(key: String, value: Long) {
        logIfRunningInMain()
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    fun remove(key: String) {
        logIfRunningInMain()
        preferences?.run {
            // The contains check skips creating an editor when the key is absent.
            if (contains(key)) {
                edit().remove(key).apply()
            }
        }
    }

    fun clearAll() {
        logIfRunningInMain()
        // Wipes every key in this implementer's file, not only keys written through these helpers.
        preferences?.edit()?.clear()?.apply()
    }

    /**
     * Every helper calls this first, but the body is empty, so the calls have no effect.
     */
    private fun logIfRunningInMain() {
        // no-op
    }
}
