/*
 * Pairs a timestamped score, evaluation score and confidence with optional indicators.
 */
package com.lorvorix.data2.entities

data class FallRiskScore(val timestamp: Long, val evalScore: Float, val score: Float, val confidence: Float, val indicators: List<FallRiskIndicator>?)
