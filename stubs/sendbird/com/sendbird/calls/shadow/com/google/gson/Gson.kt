// Stands in for the Sendbird Calls SDK: its shaded copy of Gson (the real com.google.gson classes).
package com.sendbird.calls.shadow.com.google.gson

typealias JsonObject = com.google.gson.JsonObject
typealias JsonArray = com.google.gson.JsonArray
typealias JsonElement = com.google.gson.JsonElement
typealias JsonNull = com.google.gson.JsonNull
typealias JsonPrimitive = com.google.gson.JsonPrimitive
typealias JsonParser = com.google.gson.JsonParser
typealias JsonDeserializer<T> = com.google.gson.JsonDeserializer<T>
typealias JsonSerializer<T> = com.google.gson.JsonSerializer<T>
typealias JsonDeserializationContext = com.google.gson.JsonDeserializationContext
typealias JsonSerializationContext = com.google.gson.JsonSerializationContext
typealias Gson = com.google.gson.Gson
typealias GsonBuilder = com.google.gson.GsonBuilder
