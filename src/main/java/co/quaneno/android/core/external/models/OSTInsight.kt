package co.quaneno.android.core.external.models

/**
 * Represents an insight with associated parameters and values.
 * @property paramName The name of the parameter associated with the insight.
 * @property textMarkdown The textMarkdown of the insight.
 */
data class OSTInsight(
    val paramName: OSTParamName?,
    val textMarkdown: String,
    val intent: OSTIntent?,
    val insightType: OSTInsightType?,
    val rank: Float,
)
