/*
 * Keeps a single profile in Persistence as Gson JSON, together with the time it was cached and its
 * image url. cache writes all three under separate keys, and each call overwrites the previous
 * values. fetch reads only the object key and rebuilds a ProfileData from it.
 */
package com.lorvorix.data.local

import com.lorvorix.data.ProfileData
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ProfileCache {
    companion object {
        val TAG = ProfileCache::class.java.simpleName
        const val CACHED_OBJECT = "ProfileRepository-CACHED_OBJECT"
        const val CACHED_TIMESTAMP = "ProfileRepository-CACHED_TIMESTAMP"
    }

    init {
        CelloLog.d(TAG, "init")
    }

    fun cache(obj: ProfileData) {
        CelloLog.d(TAG, "cache")
        Persistence.storeString(CACHED_OBJECT, Gson().toJson(obj))
        Persistence.storeLong(CACHED_TIMESTAMP, System.currentTimeMillis())
        // A null image url is stored as an empty string, so each cache call overwrites this key.
        Persistence.storeString("CelloConfig-Prefs-IMAGE_URL", obj.profileImageUrl ?: "")
    }

    /**
     * The profile last cached, or null when nothing (or unreadable data) is stored.
     */
    fun fetch(): ProfileData? {
        val cachedObjectStr = Persistence.loadString(CACHED_OBJECT, "")
        // A missing key yields the default, which is treated as a miss in the same way as null.
        if (cachedObjectStr.isNullOrEmpty()) {
            CelloLog.d(TAG, "fetch - miss")
            return null
        }
        // Only JsonSyntaxException is caught; that parse failure is logged and reported as a miss.
        return try {
            Gson().fromJson(cachedObjectStr, ProfileData::class.java)
        } catch (ex: JsonSyntaxException) {
            CelloLog.w(TAG, "fetch - corrupted data")
            null
        }
    }
}
