/*
 * Activity indicator with norms, nullable current and previous readings, and optional labels,
 * units, fall-risk category and sort key.
 */
package com.lorvorix.data2.entities

import com.lorvorix.data2.domain.summary.Norm

data class Indicator(
    val norms: Norm,
    val activity:String,
    val curr: IndicatorData?,
    val prev:IndicatorData?,
    val displayName: String?,
    val shortName:String?,
    val units:String?,
    val fallRiskCategory:String?,
    val sortKey:Int?
) {
}
