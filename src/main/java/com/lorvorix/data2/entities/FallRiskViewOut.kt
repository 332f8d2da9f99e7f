/*
 * Bundles evaluation scores, indicators, protocol completion and insights, and derives the newest
 * score and an activity-keyed parameter map from them.
 */
package com.lorvorix.data2.entities

import com.lorvorix.data2.domain.summary.ParamObject

data class FallRiskViewOut(
    val evaluationsScore: ArrayList<EvaluationsScore>?,
    val indicatorsList: ArrayList<Indicator>?,
    var fallRiskCompletion: FallRiskProtocolCompletion?,
    val evaluationInsights: List<EvaluationInsight>? = null
) {

    /**
     * Returns null when the score list is null or empty; equal timestamps keep list order because
     * the sort is stable.
     */
    fun getLastFall(): EvaluationsScore? {
        return evaluationsScore?.sortedByDescending { it.timestamp }?.firstOrNull()
    }

    fun getParamMapForLatestFall(): HashMap<String, ParamObject> {
        val paramObjectMap = HashMap<String, ParamObject>()

        // Keyed by activity, so a later indicator with the same activity replaces an earlier one;
        // a null list yields an empty map.
        indicatorsList?.forEach { indicator ->
            paramObjectMap[indicator.activity] = ParamObject(
                category = indicator.fallRiskCategory ?: "",
                key = indicator.activity,
                displayName = indicator.displayName ?: indicator.activity,
                norm = indicator.norms,
                units = indicator.units,
                value = indicator.curr?.value,
                fallRiskNorm = indicator.norms,
                sortKey = indicator.sortKey
            )
        }

        return paramObjectMap
    }
}
