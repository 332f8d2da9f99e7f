/*
 * Pairs a timestamp with two float values, score and evalScore.
 */
package com.lorvorix.data2.entities

data class EvaluationsScore(
    val timestamp: Long,
    val score: Float,
    val evalScore: Float
)
