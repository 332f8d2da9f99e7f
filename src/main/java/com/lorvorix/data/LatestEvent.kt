/*
 * Immutable record of an optional timestamp and an optional uuid string.
 */
package com.lorvorix.data

data class LatestEvent (
    val timestamp: Long?,
    val uuid: String?
)
