/*
 * Display row: icon, activity name, status type, and optional day counts or score.
 */
package com.lorvorix.data2.entities

data class ProtocolCompletionUI (
    val icon: Int,
    val expDaysCount: Int? = null,
    val activityName: String,
    val score: Float? = null,
    val missingDays: Int? = null,
    val type: ProtocolStatus
)
