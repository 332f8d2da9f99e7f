/*
 * Turns a server JSON object describing an uploaded file into typed fields, trying fallback keys
 * and defaults when values are missing, and can write it back to JSON or into an
 * UploadableFileUrlInfo. Thumbnails are built only from array entries that are JSON objects, each
 * given this file's auth flag. Equality and hashing use the six parsed fields and ignore the
 * context.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.internal.utils.parse
import com.sendbird.android.internal.utils.toJsonArray
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Stores file information uploaded to the Sendbird server.
 */
public class UploadedFileInfo(private val context: SendbirdContext, obj: JsonObject) {
    /**
     * Must stay above thumbnails: initializers run in order, so if it were moved below, thumbnails
     * would be built with false.
     */
    internal val requireAuth: Boolean = obj.parse("require_auth") ?: false
    public val plainUrl: String = obj.parse("url") ?: ""
    public val thumbnails: List<Thumbnail> = (
        obj.parse<JsonArray>("thumbnails")?.mapNotNull {
            // Entries that are not JSON objects are skipped.
            try {
                it.asJsonObject
            } catch (e: Exception) {
                // JsonNull entries are dropped silently; other non-object entries are logged, then
                // dropped.
                if (it !is JsonNull) {
                    Logger.dev("Json parse expected : JsonObject, actual: $it")
                }
                null
            }
        } ?: emptyList()
        ).map { Thumbnail(context, it, requireAuth) }
    /**
     * With only {"name":"a.png"} this yields "a.png"; with neither key it yields "File".
     */
    public val fileName: String = obj.parse("file_name") ?: obj.parse("name") ?: "File"
    public val fileType: String = obj.parse("file_type") ?: obj.parse("type") ?: ""
    public val fileSize: Int = obj.parse("file_size") ?: obj.parse("size") ?: 0

    /**
     * Rebuilt on each read from the current context.eKey; when auth is required it returns
     * plainUrl followed by "?auth=" and eKey.
     */
    public val url: String
        get() = if (requireAuth) "$plainUrl?auth=${context.eKey}" else plainUrl

    /**
     * Writes only the primary keys and the plain URL, so feeding the result back to the
     * constructor gives equal fields.
     */
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("require_auth", requireAuth)
        addProperty("url", plainUrl)
        addProperty("file_name", fileName)
        addProperty("file_type", fileType)
        addProperty("file_size", fileSize)
        val jsonThumbnails = thumbnails.map(Thumbnail::toJson)
        add("thumbnails", jsonThumbnails.toJsonArray())
    }

    internal fun toUploadableFileUrlInfo(): UploadableFileUrlInfo {
        val jsonThumbnails = thumbnails.map(Thumbnail::toJson).toJsonArray()
        return UploadableFileUrlInfo(plainUrl, jsonThumbnails, requireAuth, fileSize, fileName, fileType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as UploadedFileInfo

        if (requireAuth != other.requireAuth) return false
        if (plainUrl != other.plainUrl) return false
        if (thumbnails != other.thumbnails) return false
        if (fileName != other.fileName) return false
        if (fileType != other.fileType) return false
        if (fileSize != other.fileSize) return false

        return true
    }

    override fun hashCode(): Int =
        HashUtils.generateHashCode(requireAuth, plainUrl, thumbnails, fileName, fileType, fileSize)
}
