/*
 * Converts java.io.File to and from JSON with the shaded Gson library, keeping only the file's
 * path under the single "path" key. serialize writes that one-field object, and deserialize reads
 * the same key back. Instead of throwing, deserialize returns null when the input is not an object
 * or its path is absent or unreadable.
 */
package com.sendbird.android.internal.serializer

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonDeserializationContext
import com.sendbird.android.shadow.com.google.gson.JsonDeserializer
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer

import java.io.File
import java.lang.reflect.Type

internal class FileAdapter : JsonSerializer<File>, JsonDeserializer<File> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): File? {
        // Stays null unless the element is an object whose "path" value can be read as a string.
        var path: String? = null
        if (jsonElement.isJsonObject) {
            jsonElement.asJsonObject.apply {
                if (has(FIELD_PATH)) {
                    try {
                        get(FIELD_PATH).let {
                            when (it) {
                                is JsonPrimitive -> {
                                    val element = this[FIELD_PATH]
                                    try {
                                        // Gson gives the text of any primitive, so a numeric path
                                        // such as 42 becomes "42" and then File("42").
                                        element.asString as String
                                    } catch (e: Exception) {
                                        if (element !is JsonNull) {
                                            Logger.dev("Json parse expected : String, actual: $element")
                                        }
                                        null
                                    }
                                }
                                is JsonObject -> {
                                    get(FIELD_PATH) as String
                                }
                                is JsonArray -> {
                                    get(FIELD_PATH) as String
                                }
                                else -> null
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the path is logged here and yields null,
                        // which leaves path unset.
                        Logger.d(e)
                        null
                    }?.also { path = it }
                }
            }
        }

        // A missing or unreadable path gives a null result rather than an exception.
        return path?.let { File(it) }
    }

    /**
     * Only the path is kept, so File("a/b.txt") becomes {"path":"a/b.txt"}, which deserialize
     * turns back into an equal File.
     */
    override fun serialize(file: File, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonObject().apply {
            addProperty(FIELD_PATH, file.path)
        }
    }

    companion object {
        const val FIELD_PATH = "path"
    }
}
