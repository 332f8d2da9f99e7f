/*
 * Holds a configuration's last-updated timestamp. The constructor reads it from the
 * "last_updated_at" field of a JSON object, and toJson writes it back under the same key.
 */
package com.sendbird.android.config

import com.sendbird.android.internal.utils.getOrNullNumber
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class UIKitConfigInfo {
    val lastUpdatedAt: Long

    constructor(json: JsonObject?) {
        // If json is null, or getOrNullNumber gives null, lastUpdatedAt falls back to 0.
        this.lastUpdatedAt = json?.run {
            getOrNullNumber<Long>("last_updated_at")
        } ?: 0
    }

    internal fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("last_updated_at", lastUpdatedAt)
        return jsonObject
    }
}
