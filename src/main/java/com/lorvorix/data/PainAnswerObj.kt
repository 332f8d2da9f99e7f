/*
 * Pairs questionText with an optional text and Int value, both null unless given.
 */
package com.lorvorix.data

data class PainAnswerObj(
    val questionText: String,
    val text: String? = null,
    val value: Int? = null
)
