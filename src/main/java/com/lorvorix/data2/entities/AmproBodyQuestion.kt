/*
 * Groups a question's id and text with its list of answers, and the comment defaults to null.
 */
package com.lorvorix.data2.entities

data class AmproBodyQuestion(
    val questionId: String,
    val questionText: String,
    val comment: String? = null,
    val answers: List<AmppoBodyAnswer>,
)
