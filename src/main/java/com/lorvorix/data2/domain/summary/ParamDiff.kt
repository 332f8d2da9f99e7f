/*
 * Describes how a parameter changed, with a trend, an arrow and optional MCID values, and picks a
 * trend icon from them.
 */
package com.lorvorix.data2.domain.summary

import com.ralvino.android.DrawableResources

data class ParamDiff(
    val param: String,
    val trend: Int,
    val arrow: String,
    val diff: Float?,
    val percentDiff: Float,
    val trendMcid: Int? = null,
    val arrowMcid: String? = null,
    val mcid: Float = 0.0f
) {

    // The MCID arrow takes precedence over the plain arrow when present
    val getTrendIcon: Int
        get() = if ((arrowMcid?.lowercase() ?: arrow.lowercase()) == "up") {
            // The arrow test ignores case; a trend of -1 gives red, 1 gives green, and any other
            // value gives the flat icon.
            when (trend) {
                -1 -> DrawableResources.red_trending_up_icon
                1 -> DrawableResources.green_trending_up_icon
                else -> DrawableResources.trending_flat_icon
            }
        } else if ((arrowMcid?.lowercase() ?: arrow.lowercase()) == "down") {
            // For example, arrow "Down" with a null arrowMcid and trend 1 yields the green
            // trending-down icon.
            when (trend) {
                -1 -> DrawableResources.red_trending_down_icon
                1 -> DrawableResources.green_trending_down_icon
                else -> DrawableResources.trending_flat_icon
            }
        } else {
            // Any arrow other than up or down yields the flat icon; this getter never reads
            // trendMcid.
            DrawableResources.trending_flat_icon
        }
}
