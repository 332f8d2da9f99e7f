// Stands in for the Sendbird Chat SDK: turns its objects into bytes and back, through their JSON form.
package com.sendbird.android.internal

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

abstract class ByteSerializer<T> {
    abstract fun fromJson(jsonObject: JsonObject): T?
    abstract fun toJson(instance: T): JsonObject

    fun serialize(instance: T?): ByteArray? = instance?.let { toJson(it).toString().toByteArray(Charsets.UTF_8) }

    fun deserialize(bytes: ByteArray?): T? {
        if (bytes == null) return null
        return try {
            fromJson(JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject)
        } catch (e: Exception) {
            null
        }
    }
}

open class ByteSerializerAdapter<T>(private val serializer: ByteSerializer<T>) : JsonSerializer<T>, JsonDeserializer<T> {
    override fun serialize(src: T, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        serializer.toJson(src)

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): T? =
        if (json.isJsonObject) serializer.fromJson(json.asJsonObject) else null
}
