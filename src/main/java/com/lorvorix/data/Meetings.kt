/*
 * Groups meeting settings with optional last and next meeting references.
 */
package com.lorvorix.data

data class Meetings(
    val calendlyLink: String?,
    val cta: Boolean,
    val enabled: Boolean,
    val last: UuidOnly?,
    val next: UuidOnly?
)
