/*
 * Holds a card's rainbow scale data: start, end, value, percent, units, bubble color and asset
 * URL, all optional.
 */
package com.lorvorix.data

data class SummaryWalkRainbowObject(
        val assetUrl: String?,
        val bubbleColor: String?,
        val end: Float?,
        val percent: Double?,
        val start: Float?,
        val units: String?,
        val value: Float?
)
