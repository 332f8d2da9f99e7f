/*
 * Derives a fall-risk color and label from the score by exact Float match on 0.25, 0.5, 0.75 or
 * 1.0.
 */
package com.lorvorix.data2.entities

import com.ralvino.android.ColorIds

data class PatientFallRisk(
    val patientUuid: String,
    val evalScore: Float,
    val confidence: Float
) {
    val fallRiskColor: Int
        get() = when (evalScore) {
            0.25f -> ColorIds.green
            0.5f -> ColorIds.fine
            0.75f -> ColorIds.red
            1.0f -> ColorIds.dark_red
            else -> ColorIds.cello_black
        }

    val fallRiskText: String
        get() = when (evalScore) {
            0.25f -> "Low"
            0.5f -> "Medium"
            0.75f -> "High"
            1.0f -> "Very high"
            else -> ""
        }
}
