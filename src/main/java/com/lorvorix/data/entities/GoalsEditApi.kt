/*
 * Holds only optional goal text, with no expiry field unlike GoalsCreateApi.
 */
package com.lorvorix.data.entities

data class GoalsEditApi(
    val text: String?
)
