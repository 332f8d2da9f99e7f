/*
 * Records a course session's index, status and first and last seen times; courseTitle and feedback
 * may be null.
 */
package com.lorvorix.data.entities

data class JourneySessionApi (
    val courseUuid: String,
    val courseTitle: String?,
    val status: Int,
    val sessionIndex: Int,
    val firstSeen: Long,
    val lastSeen: Long,
    val feedback: SessionFeedback?
)
