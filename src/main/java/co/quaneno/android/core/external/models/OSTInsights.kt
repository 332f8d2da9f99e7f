package co.quaneno.android.core.external.models

/**
 * Represents a collection of insights.
 * @property uuid The unique identifier for the insights.
 * @property insights The list of insights.
 */
data class OSTInsights(
    val uuid: String,
    val insights: List<OSTInsight>,
)
