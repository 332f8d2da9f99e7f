/*
 * Holds one walk summary card: a gait measure with its value and units, display texts, a score and
 * an optional rainbow scale.
 */
package com.lorvorix.data

data class SummaryWalkCardObject(
        val gaitParameter: String?,
        val value: Float?,
        val units: String?,
        val title: String?,
        val subtitle: String?,
        val subtitleEn: String?,
        val info: String?,
        val youtubeId: String?,
        val tag: String?,
        val score: Int?,
        val trendAvailable: Boolean,
        val rainbow: SummaryWalkRainbowObject?
)
