/*
 * Holds a notice card's text and bordered button; type falls back to Default when no type is
 * given.
 */
package co.quaneno.android.uikit.features.carlog.models

import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

data class NoticeCardData(
    val type: NoticeCardType = NoticeCardType.Default,
    val textData: TextData,
    val button: BorderBrandButtonData
)
