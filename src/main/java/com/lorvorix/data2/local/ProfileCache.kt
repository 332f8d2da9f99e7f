/*
 * Stores one profile as JSON in Persistence, with the time it was written, and reads it back.
 * cache writes the object, the timestamp and the profile image URL. fetch decodes the stored JSON,
 * and on malformed JSON it wipes both keys through clear. An empty stored string means no profile
 * is cached.
 */
package com.lorvorix.data2.local

import com.lorvorix.data2.entities.ProfileApi
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ProfileCache {

    companion object {
        val TAG: String = ProfileCache::class.java.simpleName

        const val CACHED_OBJECT = "ProfileCache2-CACHED_OBJECT"
        const val CACHED_TIMESTAMP = "ProfileCache2-CACHED_TIMESTAMP"
    }

    init {
        CelloLog.d(TAG, "init")
    }

    private fun clear() {
        CelloLog.d(TAG, "clear")
        // Writes the same empty string and zero that fetch and lastTimestamp treat as nothing
        // cached.
        Persistence.storeString(CACHED_OBJECT, "")
        Persistence.storeLong(CACHED_TIMESTAMP, 0)
    }

    fun cache(obj: ProfileApi) {
        CelloLog.d(TAG, "cache")
        Persistence.storeString(CACHED_OBJECT, Gson().toJson(obj))
        Persistence.storeLong(CACHED_TIMESTAMP, System.currentTimeMillis())
        // The picture that the chat's profile reads (SendbirdConnectionUtil).
        Persistence.storeString("CelloConfig-Prefs-IMAGE_URL", obj.profileImageUrl ?: "")
    }

    fun fetch(): ProfileApi? {
        val cachedObjectStr = Persistence.loadString(CACHED_OBJECT, "")
        // This value is read only for the log line below, so fetch returns the profile whatever
        // its age.
        val cachedTimestamp = Persistence.loadLong(CACHED_TIMESTAMP, 0L)

        return if (cachedObjectStr!!.isEmpty()) {
            CelloLog.d(TAG, "fetch - miss")
            null
        } else {
            try {
                val obj = Gson().fromJson(cachedObjectStr, ProfileApi::class.java)
                CelloLog.d(TAG, "fetch - hit - timestamp=$cachedTimestamp - profile=$obj")
                obj
            } catch (ex: JsonSyntaxException) {
                CelloLog.w(TAG, "fetch - corrupted data")
                clear()
                null
            }
        }
    }

    /**
     * Zero when nothing has been cached or after clear.
     */
    val lastTimestamp: Long
        get() = Persistence.loadLong(CACHED_TIMESTAMP, 0L)
}
