/*
 * Holds optional goal text and an expiry time stored as a Long.
 */
package com.lorvorix.data.entities

data class GoalsCreateApi(
    val text: String?,
    val expiresAt: Long
)
