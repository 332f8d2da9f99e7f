/*
 * Holds one event with its timestamp, a title and optional text.
 */
package com.lorvorix.data.entities

data class JourneyEventApi(
    val timestamp: Long,
    val title: String,
    val text: String?,
)
