/*
 * Links a JourneyParameter, which may be null, to an id and a timestamp.
 */
package com.lorvorix.data.domain

import com.lorvorix.data.entities.JourneyParameter

data class JourneyParameterValue(
    val uuid: String,
    val timestamp: Long,
    val journeyParameter: JourneyParameter?
)
