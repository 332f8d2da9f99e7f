/*
 * Pairs a questionnaire URL with whether answering it is required.
 */
package com.lorvorix.data.entities

data class DailyQuestionnaire(
    val isRequired: Boolean,
    val url: String
)
