/*
 * Holds one evaluation score with its timestamp, kept as text.
 */
package com.lorvorix.data2.domain.summary

data class Evaluation(
    val timestamp: String,
    val evalScore: Float
)
