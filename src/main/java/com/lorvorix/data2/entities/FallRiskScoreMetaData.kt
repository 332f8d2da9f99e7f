/*
 * Bundles a score norm with its list of confidence threshold entries.
 */
package com.lorvorix.data2.entities

data class FallRiskScoreMetaData(
    val scoreNorm: ScoreNorm,
    val confidenceThresholds: List<FallRiskConfidenceThresholds>
)
