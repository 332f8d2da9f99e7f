/*
 * Immutable value holding an optional link and two required flags.
 */
package com.lorvorix.data2.entities

data class Meetings(
    val calendlyLink: String?,
    val cta: Boolean,
    val enabled: Boolean
)
