/*
 * Holds display values for one session item: title, done flag, duration text and optional note
 * flag.
 */
package com.lorvorix.courses

class SessionItemViewHandler(
    val title: String?,
    val done: Boolean,
    val durationText: String?,
    val hasNote: Boolean?
)
