/*
 * Holds one walk record. Only tags (empty list) and rating (null) have defaults, so every other
 * field must be passed, even as null.
 */
package com.lorvorix.data.entities

data class JourneyWalkApi(
    val uuid: String,
    val perceiveTime: Long,
    val activityName: String?,
    val seconds: Int?,
    val note: String?,
    val tags: List<String> = emptyList(),
    val rating: Int? = null,
    val steps: Int?,

    val walkScore: Int?,

    val parameters: List<JourneyParameter>?,
    val resultState: Int?
)
