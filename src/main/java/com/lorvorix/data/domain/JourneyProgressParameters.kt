/*
 * Groups a gait parameter's optional info with its min/max pair and optional value list.
 */
package com.lorvorix.data.domain

import com.lorvorix.data.entities.GaitParameterApi

data class JourneyProgressParameters(
    val minMax: Pair<Any, Any>,
    val info: GaitParameterApi?,
    val list: List<JourneyParameterValue>?
)
