/*
 * Holds a required title and an optional subtitle that defaults to null.
 */
package com.lorvorix.data2.entities

data class PostDualTaskAnswer(
    val title: String,
    val subtitle: String? = null
)
