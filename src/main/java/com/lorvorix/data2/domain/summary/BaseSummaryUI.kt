/*
 * Declares what a summary screen supplies: history data and metadata. It also holds a shared
 * helper that compares a current score with a previous one to pick a trend icon and a caption.
 */
package com.lorvorix.data2.domain.summary

import com.ralvino.android.DrawableResources
import com.lorvorix.summary.newSummary.SummaryMetaDataUI
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.lorvorix.utils.DateUtility

interface BaseSummaryUI {
    val historyData: Pair<List<HistoryParams>?, Long?>
    val metaData: SummaryMetaDataUI

    companion object {
        /**
         * Returns null when currentScore is null. For TUG scores a higher value is worse, so the
         * icons and wording flip: a current score of 12 against a previous 10 with isTug gives the
         * red down icon and a 2 seconds deterioration caption, with the number as
         * formatFloatNumber renders it.
         */
        fun getMetaDataFallRiskTrend(
            currentScore: Float? = null,
            previousScore: Float,
            previousScoreDate: Long,
            isTug: Boolean = false
        ): Pair<Int, String>? =
            currentScore?.let {
                // previousScoreDate is multiplied by 1000 before formatting, so callers pass it in
                // seconds.
                val date = DateUtility
                    .getLongDateAsString(
                        previousScoreDate * 1000,
                        "MMM dd, yyyy"
                    )
                val UOM = if (isTug) "seconds" else "points"
                if (it > previousScore) {
                    if (isTug) Pair(
                        DrawableResources.red_trending_down_icon,
                        SummaryViewModel.formatFloatNumber(currentScore - previousScore) +
                                " " + UOM + " deterioration from " + date
                    ) else Pair(
                        DrawableResources.green_trending_up_icon,
                        SummaryViewModel.formatFloatNumber(currentScore - previousScore) +
                                " " + UOM + " improvement from " + date
                    )
                } else if (it < previousScore) {
                    // When a non-TUG score falls, the caption calls it a decrease, not a
                    // deterioration.
                    if (isTug) Pair(
                        DrawableResources.green_trending_up_icon,
                        SummaryViewModel.formatFloatNumber(previousScore - currentScore) +
                                " " + UOM + " improvement from " + date
                    ) else Pair(
                        DrawableResources.red_trending_down_icon,
                        SummaryViewModel.formatFloatNumber(previousScore - currentScore) +
                                " " + UOM + " decrease from " + date
                    )
                } else if (it == previousScore)
                    // Equal scores give the flat icon. A NaN in either score fails all three
                    // comparisons and returns null.
                    Pair(
                        DrawableResources.trending_flat_icon,
                        "No change from previous measurement"
                    )
                else null
            }
    }
}
