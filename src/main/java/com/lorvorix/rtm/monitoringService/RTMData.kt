/*
 * Holds a single total time value as a Long.
 */
package com.lorvorix.rtm.monitoringService

data class RTMData(
    val totalTime: Long,
)
