/*
 * Holds an answer's text and integer value, and the sub-question text defaults to null when
 * omitted.
 */
package com.lorvorix.data2.entities

data class AmppoBodyAnswer(
    val subQuestionText: String? = null,
    val answerText: String,
    val value: Int,
)
