/*
 * Holds a mutable integer level, a timestamp string and a patient UUID string together.
 */
package com.lorvorix.data2.entities

data class BaseUnifiedFallRiskOut(
    var currentLevel: Int,
    var currentTimestamp: String,
    var patientUuid: String
)
