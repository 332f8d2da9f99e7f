/*
 * Holds a meeting time as a Long and a therapist name, both non-null.
 */
package com.lorvorix.data.entities

data class JourneyPtSessionApi(
    val meetingTime: Long,
    val therapistName: String
)
