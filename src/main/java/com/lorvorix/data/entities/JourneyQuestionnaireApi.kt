/*
 * Holds a questionnaire's uuid, creation time, name and integer score as read-only fields.
 */
package com.lorvorix.data.entities

data class JourneyQuestionnaireApi (
    val uuid: String,
    val createdAt: Long,
    val name: String,
    val score: Int
)
