/*
 * Requires only the fall date; the other fields default to null when omitted.
 */
package com.lorvorix.data2.entities

data class EditFall(
    val dateOfFall: String,
    val description: String? = null,
    val witnessed: Boolean? = null,
    val location: String? = null
)
