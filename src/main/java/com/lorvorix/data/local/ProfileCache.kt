package com.lorvorix.data.local

import com.lorvorix.data.ProfileData
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.google.gson.Gson

class ProfileCache {
    companion object {
        val TAG = ProfileCache::class.java.simpleName
        const val CACHED_OBJECT = "ProfileRepository-CACHED_OBJECT"
        const val CACHED_TIMESTAMP = "ProfileRepository-CACHED_TIMESTAMP"
    }

    init {
        CelloLog.d(TAG, "init")
    }

    /**
     * The object is written before its timestamp, so a stored timestamp always follows a stored
     * object. A null image url is saved as an empty string, so an older url is always overwritten.
     */
    fun cache(obj: ProfileData) {
        CelloLog.d(TAG, "cache")
        Persistence.storeString(CACHED_OBJECT, Gson().toJson(obj))
        Persistence.storeLong(CACHED_TIMESTAMP, System.currentTimeMillis())
        Persistence.storeString("CelloConfig-Prefs-IMAGE_URL", obj.profileImageUrl ?: "")
    }
}
