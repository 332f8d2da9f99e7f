/*
 * Events from the summary UI; clicking an insight card carries its InsightCardUI.
 */
package com.lorvorix.summary.newSummary

import androidx.annotation.Keep

@Keep
sealed class UiEvent{

    data class OnInsightClick(val insightObj: InsightCardUI):UiEvent()
}
