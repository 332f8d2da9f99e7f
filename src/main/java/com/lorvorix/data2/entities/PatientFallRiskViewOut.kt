/*
 * Wraps the fall-risk score history with its metadata and derives three views of it: the newest
 * score, an indicator lookup keyed by parameter, and the newest score whose confidence meets the
 * dashed threshold.
 */
package com.lorvorix.data2.entities

data class PatientFallRiskViewOut(
    val scores: List<FallRiskScore>?,
    val scoreMetadata: FallRiskScoreMetaData,
    val fallRiskCompletion: FallRiskCompletion?,
    val indicatorsMetadataList: List<FallRiskIndicatorMetaData>?,
    val trendInsight: FallRiskTrendInsight?
) {

    val lastScore: FallRiskScore?
        get() = this.scores?.maxByOrNull { it.timestamp }

    /**
     * When parameters repeat, the last entry wins.
     */
    val indicatorsMetaDataDictionary: Map<String, FallRiskIndicatorMetaData>?
        get() = this.indicatorsMetadataList?.associateBy { it.parameter }

    // Threshold of the dashed style, 12 when none is defined
    val minimalThresholdValue: Float
        get() = this.scoreMetadata.confidenceThresholds
            .find { it.style == ThresholdStyle.DASHED.style }?.threshold ?: 12f

    /**
     * With a threshold of 12, a newest score of confidence 11 is skipped, and an older score at 12
     * or above is returned instead.
     */
    val outdatedHighConfidenceScore: FallRiskScore?
        get() = this.scores?.asSequence()
            ?.filter { it.confidence >= this.minimalThresholdValue }
            ?.maxByOrNull { it.timestamp }
}
