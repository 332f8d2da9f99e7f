/*
 * Carries one summary's display metadata: time, score, unit, colour and extra label pairs.
 */
package com.lorvorix.summary.newSummary

import androidx.annotation.Keep
import com.lorvorix.data2.domain.summary.PerceptionData

/**
 * Every field except isProgress, additionalMetaData and fallRiskTrend must be passed explicitly,
 * even when the value is null.
 */
@Keep
data class SummaryMetaDataUI(
    val timestamp: String,
    val isProgress: Boolean = false,
    val progressColor: Int,
    val measurementType: String?,
    val score: Float?,
    val unit: String?,
    val additionalMetaData: List<Pair<String, String>>? = null,
    val perceptionData: PerceptionData?,
    val fallRiskTrend: Pair<Int, String>? = null
)
