/*
 * Holds a report's uuid, creation time and url, plus a title that may be null.
 */
package com.lorvorix.data.entities

data class JourneyReportApi (
    val uuid: String,
    val createdAt: Long,
    val title: String?,
    val url: String
)
