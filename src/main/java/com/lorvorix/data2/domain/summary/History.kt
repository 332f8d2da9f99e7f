/*
 * One history entry for a scope, with its time and optional parameter values.
 */
package com.lorvorix.data2.domain.summary

data class History(
    val scope: String?,
    val scopeDisplayName: String?,
    val perceiveTime: Long,
    val params: List<HistoryParams>? = null
)
