/*
 * Holds an answer's id and text, with an optional AmppoSubQuestion category that may be null.
 */
package com.lorvorix.data2.entities

data class AmppoAnswer(
    val id: Int,
    val text: String,
    val category: AmppoSubQuestion?,
)
