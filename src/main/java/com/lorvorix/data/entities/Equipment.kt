/*
 * Immutable equipment item with a required uuid and optional title and image.
 */
package com.lorvorix.data.entities

data class Equipment (
    val uuid: String,
    val title: String?,
    val image: MediaType?,
)
