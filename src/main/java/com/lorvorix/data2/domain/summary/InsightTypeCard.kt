/*
 * Pairs each insight card type with a lowercase snake_case string key, and @Keep keeps them
 * through shrinking.
 */
package com.lorvorix.data2.domain.summary

import androidx.annotation.Keep

@Keep
enum class InsightTypeCard(val key: String) {
    TREND("trend"),
    PARAMETER("parameter"),
    FALL_RISK("fall_risk"),
    WALK_FALL_RISK("walk_fall_risk"),
    INFO("info"),
    EDUCATION("education"),
    WALK_TREND("walk_trend")
}
