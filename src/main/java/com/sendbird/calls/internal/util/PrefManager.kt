/*
 * Process-wide holder of the SDK's private SharedPreferences, storing one set of message id
 * strings. getInstance builds the single instance on its first call, using that call's context.
 */
package com.sendbird.calls.internal.util

import android.content.Context
import android.content.SharedPreferences

internal class PrefManager private constructor(context: Context) {

    internal companion object {
        private const val PREF_NAME = "sendbird_call_sdk"
        private const val PREF_KEY_MESSAGE_IDS = "message_ids"

        @Volatile
        private var instance: PrefManager? = null

        @Synchronized
        fun getInstance(context: Context): PrefManager =
            instance ?: synchronized(this) {
                // Once the instance exists, later context arguments are ignored.
                instance ?: PrefManager(context).also { instance = it }
            }
    }

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null when nothing has been stored yet.
     */
    fun getMessageIds(): Set<String>? = pref.getStringSet(PREF_KEY_MESSAGE_IDS, null)

    fun setMessageIds(messageIds: Set<String>) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        pref.edit().putStringSet(PREF_KEY_MESSAGE_IDS, messageIds).apply()
    }
}
