package co.quaneno.android.core.external.models

/**
 * Represents the type of insight.
 *
 * @property TREND Represents a trend insight.
 * @property COMPARISON Represents a comparison insight.
 * @property PARAMETER Represents a parameter insight.
 * @property FALL_RISK Represents a fall risk insight.
 * @property EDUCATION Represents an education insight.
 * @property INFO Represents an informational insight.
 */
enum class OSTInsightType(
    val value: String,
) {
    /**
     * Each value must stay unique and match a branch in toInsightType; a new entry needs a branch
     * there too.
     */
    TREND("trend"),
    COMPARISON("comparison"),
    PARAMETER("parameter"),
    FALL_RISK("fall_risk"),
    EDUCATION("education"),
    INFO("info"),
}
