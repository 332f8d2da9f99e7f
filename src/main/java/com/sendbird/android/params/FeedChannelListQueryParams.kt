package com.sendbird.android.params

import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Parameters for a feed channel list query.
 *
 * @property includeEmpty Whether to include empty feed channels;
 * Default: `false`.
 * @property limit The maximum number of channels to retrieve; Default: `20`.
 */
public class FeedChannelListQueryParams @JvmOverloads constructor(
    var includeEmpty: Boolean = false,
    var limit: Int = 20,
) {
    companion object {
        internal fun fromJson(obj: JsonObject): FeedChannelListQueryParams {
            // A missing or unparsable limit falls back to 20, the same as the constructor default.
            val limit = obj.getAs<Int>("limit") ?: 20
            // A missing or unparsable value falls back to true, unlike the constructor default.
            val includeEmpty = obj.getAs<Boolean>("include_empty") ?: true

            return FeedChannelListQueryParams(
                includeEmpty = includeEmpty,
                limit = limit,
            )
        }
    }

    /**
     * This is not a data class, so copy is written by hand; unnamed arguments keep the current
     * values.
     */
    fun copy(
        includeEmpty: Boolean = this.includeEmpty,
        limit: Int = this.limit,
    ): FeedChannelListQueryParams {
        return FeedChannelListQueryParams(includeEmpty, limit)
    }

    /**
     * These keys match the ones fromJson reads, so a toJson then fromJson round trip keeps both
     * values.
     */
    internal fun toJson(): JsonElement {
        return JsonObject().also { json ->
            json.addProperty("limit", limit)
            json.addProperty("include_empty", includeEmpty)
        }
    }
}
