@file:JvmName("OSTInsightsKt")

package co.quaneno.android.core.external.models

/**
 * Extension function to convert a string to an OSTInsightType
 */
fun String.toInsightType(): OSTInsightType? =
    when (this) {
        // The match is exact and case-sensitive. Unknown or differently cased input gives null
        // rather than an exception.
        OSTInsightType.TREND.value -> OSTInsightType.TREND
        OSTInsightType.COMPARISON.value -> OSTInsightType.COMPARISON
        OSTInsightType.PARAMETER.value -> OSTInsightType.PARAMETER
        OSTInsightType.FALL_RISK.value -> OSTInsightType.FALL_RISK
        OSTInsightType.EDUCATION.value -> OSTInsightType.EDUCATION
        OSTInsightType.INFO.value -> OSTInsightType.INFO
        else -> null
    }

/**
 * Extension function to convert a string to an OSTIntent
 */
fun String.toIntent(): OSTIntent? =
    when (this) {
        // Only the exact strings "good", "neutral" and "bad" map to an intent; anything else gives
        // null.
        OSTIntent.GOOD.value -> OSTIntent.GOOD
        OSTIntent.NEUTRAL.value -> OSTIntent.NEUTRAL
        OSTIntent.BAD.value -> OSTIntent.BAD
        else -> null
    }
