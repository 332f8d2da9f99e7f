/*
 * Reply model for a monitoring call, with time, activity and agents.
 */
package com.lorvorix.rtm.monitoringService

data class RTMRequestResponse(
    val totalTimeInSec: Long?,
    val isActive: Boolean?,
    val activeAgents: List<String>,
    val isFirst: Boolean?,
    val eventResource: String,
)
