/*
 * Perception details kept from shrinking by @Keep: a note, assistance and device codes, tag and
 * medical-device lists, and hand use, all nullable.
 */
package com.lorvorix.data2.domain.summary

import androidx.annotation.Keep

@Keep
data class PerceptionData(
    val note: String?,
    val levelOfAssistance: Int?,
    val assistiveDevice: Int?,
    val tags: ArrayList<String>?,
    val medicalDevice: ArrayList<String>?,
    val useOfHands: Boolean?,
)
