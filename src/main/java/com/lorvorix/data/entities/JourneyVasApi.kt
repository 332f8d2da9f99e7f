/*
 * Holds a VAS date string and integer rating; comment and chips list may be null.
 */
package com.lorvorix.data.entities

data class JourneyVasApi (
    val vasDate: String,
    val rating: Int,
    val comment: String?,
    val chips: List<String>?
)
