package co.quaneno.android.uikit.utils

import co.quaneno.android.core.external.models.NormPart
import co.quaneno.android.core.external.models.OSTNorm
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem
import co.quaneno.android.uikit.features.summary.models.WalkScoreCardItem
import co.quaneno.android.uikit.ui.theme.good

/** Sample values the summary's previews draw. */

fun getTrendItem(): SummaryScreenItem.TrendItem = SummaryScreenItem.TrendItem(
    text = TextData("Your walking speed went up since your last walk"),
    icon = IconData(R.drawable.trend_up_green)
)

fun getMockNorm(): OSTNorm = OSTNorm(
    units = "m/s",
    parts = listOf(
        NormPart(start = 0f, end = 2f, color = "red", includeStart = true, includeEnd = false),
        NormPart(start = 2f, end = 3f, color = "yellow", includeStart = true, includeEnd = false),
        NormPart(start = 3f, end = 5f, color = "green", includeStart = true, includeEnd = true)
    )
)

val emptyWalkScoreCardItem: WalkScoreCardItem = WalkScoreCardItem.default()

val walkScoreCardItem: WalkScoreCardItem = WalkScoreCardItem.default().copy(
    steps = 124,
    walkDuration = "01:30",
    walkScore = 78,
    walkScoreColor = good
)
