/*
 * Holds the latest fall risk score and an optional integer trend.
 */
package com.lorvorix.data2.entities

data class FallRisk(
    var latestScore: Float,
    var trend: Int?
)
