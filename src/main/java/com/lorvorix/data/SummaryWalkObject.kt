/*
 * Bundles a walk summary: perception data, the card array, optional GPS, walk score and a flag.
 */
package com.lorvorix.data

import com.lorvorix.data.entities.PerceptionApi

data class SummaryWalkObject(
    val perception: PerceptionApi,
    val cards: Array<SummaryWalkCardObject>,
    val gps: Gps?,
    val dominantFlag: Int,
    val walkScore: WalkScore?
)
