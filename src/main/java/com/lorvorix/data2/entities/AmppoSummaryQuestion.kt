/*
 * Records one question with its answer as both a number and text, plus an optional free-text
 * field.
 */
package com.lorvorix.data2.entities

data class AmppoSummaryQuestion(
    val questionId: String,
    val questionText: String,
    val answerNumericValue: Int,
    val answerText: String,
    val other: String?,
)
