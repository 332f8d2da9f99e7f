package com.lorvorix.data2.domain.summary

/**
 * This class holds the walk trends.
 * @param explanation: explanation text
 * @param scope: scope
 * @param walk: walk score parameter
 * @param activity: activity parameter
 */
data class WalkTrends(
    val explanation: String?,
    val scope: String,
    val activity: ParametersArray?,
    val walk: ParametersArray?,
    val historyMetadata: HistoryMetaData?
) {
}
