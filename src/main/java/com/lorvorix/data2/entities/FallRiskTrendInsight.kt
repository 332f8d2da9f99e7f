/*
 * Holds an insight's title, with optional intent and explanation text.
 */
package com.lorvorix.data2.entities

data class FallRiskTrendInsight(
    val intent: String?,
    val title: String,
    val explanation: String?,
)
