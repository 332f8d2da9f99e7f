/*
 * Holds one course with its uuid, an optional title, a status code, first and last seen times and
 * an optional current session.
 */
package com.lorvorix.data.entities

data class JourneyCourseApi(
    val uuid: String,
    val title: String?,
    val status: Int,
    val firstSeen: Long,
    val lastSeen: Long,
    val currentSession: Int?
)
