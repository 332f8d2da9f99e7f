/*
 * Models the rows of a summary screen as a closed set of item types, so a renderer can handle
 * every case with an exhaustive `when`. The insight-style rows share text and an icon through
 * SimpleInsightItem, and several hold a click action that defaults to a no-op. The gait-lab rows
 * hold either a value with its norm or just a category label.
 */
package co.quaneno.android.uikit.features.summary.models

import co.quaneno.android.core.external.models.OSTNorm
import co.quaneno.android.core.external.models.OSTParameterMetadata
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

sealed interface SummaryScreenItem {

    /**
     * Lets a renderer read the text and icon of all five insight rows without knowing which one it
     * has.
     */
    sealed interface SimpleInsightItem : SummaryScreenItem {
        val text: TextData
        val icon: IconData
    }

    /**
     * Data-class equality includes the action lambda, so two items with the same text but
     * separately created lambdas compare unequal.
     */
    data class InfoItem(
        override val text: TextData,
        override val icon: IconData = IconData(R.drawable.default_insight),
        val action: () -> Unit = {},
    ) : SimpleInsightItem

    data class EducationalItem(
        override val text: TextData,
        override val icon: IconData = IconData(R.drawable.education),
        val action: () -> Unit = {},
    ) : SimpleInsightItem

    data class FallRiskItem(
        override val text: TextData,
        override val icon: IconData = IconData(R.drawable.attention),
        val action: () -> Unit = {},
    ) : SimpleInsightItem

    /**
     * Has no default icon and no action, so callers must always supply the icon.
     */
    data class TrendItem(
        override val text: TextData,
        override val icon: IconData,
    ) : SimpleInsightItem

    data class ParameterItem(
        override val text: TextData,
        override val icon: IconData,
        val value: Float,
        val norm: OSTNorm?,
        val metaData: OSTParameterMetadata?,
        val circleText: String,
        val displayName: String,
        val action: () -> Unit = {},
    ) : SimpleInsightItem

    /**
     * Unlike ParameterItem, the norm here is required and cannot be null.
     */
    data class GaitLabItem(
        val value: Float,
        val circleText: String,
        val norm: OSTNorm,
        val metaData: OSTParameterMetadata?
    ) : SummaryScreenItem

    data class GaitLabCategoryItem(
        val text: TextData,
    ) : SummaryScreenItem
}
