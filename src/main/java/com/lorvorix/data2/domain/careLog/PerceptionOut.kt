/*
 * Perception details of a measurement, which MeasurementOut turns into its expanded care-log rows.
 */
package com.lorvorix.data2.domain.careLog

data class PerceptionOut(
    val tags: List<String>?,
    val medicalDevices: List<String>?,
    val assistiveDevice: Int?,
    val levelOfAssistance: Int?,
    val note: String?,
    val useOfHands: Boolean?
)
