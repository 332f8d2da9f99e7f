/*
 * Saves one NetworkConfig as Gson JSON in Persistence, along with the time it was saved, and reads
 * it back. cache writes the JSON, the timestamp and the two name keys. fetch returns null when
 * nothing is stored or when the JSON fails to parse. A failed parse also resets the stored keys,
 * so the next call is a plain miss.
 */
package com.lorvorix.data2.local

import com.lorvorix.data2.entities.NetworkConfig
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ConfigCache {
    companion object {
        val TAG: String = ConfigCache::class.java.simpleName

        const val CACHED_OBJECT = "ConfigCache2-CACHED_OBJECT"
        const val CACHED_TIMESTAMP = "ConfigCache2-CACHED_TIMESTAMP"
    }

    init {
        CelloLog.d(TAG, "init")
    }

    private fun clear() {
        CelloLog.d(TAG, "clear")
        // The empty string and zero timestamp are exactly what fetch and getLastTimestamp treat as
        // nothing cached.
        Persistence.storeString(CACHED_OBJECT, "")
        Persistence.storeLong(CACHED_TIMESTAMP, 0L)
    }

    fun cache(obj: NetworkConfig) {
        CelloLog.d(TAG, "cache")
        val json = Gson().toJson(obj)
        Persistence.storeString(CACHED_OBJECT, json)
        Persistence.storeLong(CACHED_TIMESTAMP, System.currentTimeMillis())
        // The name keys that ProfileUtil reads (the chat nickname, the simplified greeting).
        obj.firstName?.let { Persistence.storeString("CelloConfig-Prefs-FIRST_NAME", it) }
        // The name keys are written only when non-null, so a config without names keeps the
        // previously stored ones.
        obj.lastName?.let { Persistence.storeString("CelloConfig-Prefs-LAST_NAME", it) }
    }

    fun fetch(): NetworkConfig? {
        var item: NetworkConfig? = null

        val cache = Persistence.loadString(CACHED_OBJECT, "")
        val timestamp = Persistence.loadLong(CACHED_TIMESTAMP, 0L)

        // A key that was never stored reads back as the empty default and counts as a miss.
        if (cache!!.isEmpty()) {
            CelloLog.d(TAG, "fetch - miss")
        } else {
            var model: NetworkConfig? = null

            try {
                model = Gson().fromJson(cache, NetworkConfig::class.java)
                CelloLog.d(TAG, "fetch - hit - timestamp=$timestamp - object=$model")
            } catch (e: JsonSyntaxException) {
                CelloLog.w(TAG, "fetch - corrupted data")
                clear()
            }

            item = model
        }

        return item
    }

    /**
     * This is 0 when nothing was ever cached or after a corrupted entry was cleared.
     */
    fun getLastTimestamp(): Long {
        return Persistence.loadLong(CACHED_TIMESTAMP, 0L)
    }
}
