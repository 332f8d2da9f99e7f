/*
 * Holds one goal with its uuid, creation time, text, type code and a nullable achieved flag.
 */
package com.lorvorix.data.entities

data class JourneyGoalApi(
    val uuid: String,
    val createdAt: Long,
    val text: String,
    val achieved: Boolean?,
    val type: Int
)
