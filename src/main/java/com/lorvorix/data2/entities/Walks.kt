/*
 * Describes one walk and reads its walk score out of the parameter list.
 */
package com.lorvorix.data2.entities

data class Walks(
    val uuid: String,
    val timestamp: Long,

    val parameters: ArrayList<Parameters>?,
    val seconds: Int?,
    val steps: Int?,
    val tags: ArrayList<String>?,
    val levelOfAssistance: Int?,
    val assistiveDevice: Int?,
    val note: String?,
    val medicalDevice: ArrayList<String>?,
) {
    /**
     * Rebuilt on every access; if two parameters share a key, the last one's value is kept.
     */
    val paramMap: Map<String, Float?>?
        get() = parameters?.associate { it.key to it.value }

    /**
     * Null when parameters is null or has no "walk_score" key.
     */
    val score: Float?
        get() = paramMap?.get("walk_score")
}
