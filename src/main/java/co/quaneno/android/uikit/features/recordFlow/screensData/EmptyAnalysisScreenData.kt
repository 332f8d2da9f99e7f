/*
 * Screen content bundling a timestamp, three strings, a Recommendation and a BrandButtonData for
 * display.
 */
package co.quaneno.android.uikit.features.recordFlow.screensData

import java.util.Date

data class EmptyAnalysisScreenData(
    val timeStamp: Date,
    val title: String,
    val subtitle: String,
    val explanation: String,
    val recommendation: Recommendation,
    val brandButtonData: BrandButtonData
)
