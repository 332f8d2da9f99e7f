/*
 * Holds a greeting's body, image URL and title, any of which may be null.
 */
package com.lorvorix.data.entities

data class Greeting (
    val body: String?,
    val imageUrl: String?,
    val title: String?
)
