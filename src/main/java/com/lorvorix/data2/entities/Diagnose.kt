/*
 * Holds a diagnosis description with its ICD code and a nullable display title.
 */
package com.lorvorix.data2.entities

data class Diagnose(
    var diagnosisDescription: String,
    var displayTitle: String?,
    var icdCode: String
)
