/*
 * Describes how one indicator parameter is labelled, measured and grouped for display, with
 * optional norms.
 */
package com.lorvorix.data2.entities

data class FallRiskIndicatorMetaData(
    val parameter: String,
    val norms: ScoreNorm?,
    val displayName: String?,
    val shortName: String?,
    val units: String?,
    val fallRiskCategory: String?,
    val sortKey: Int?
)
