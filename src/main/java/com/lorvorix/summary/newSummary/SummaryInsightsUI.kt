package com.lorvorix.summary.newSummary

import androidx.annotation.Keep

/**
 * The key-findings cards of a summary, in the order the server gave the insights. The main summary
 * shows at most [maxCardMain] cards with text; "view all" appears when there are more.
 */
@Keep
data class SummaryInsightsUI(
    val cards: List<InsightCardUI>,
    val maxCardMain: Int = MAX_CARDS_ON_MAIN
) {
    val showViewAllButton: Boolean
        get() = cards.count { it.text.isNotEmpty() } > maxCardMain

    companion object {
        const val MAX_CARDS_ON_MAIN = 3
    }
}
