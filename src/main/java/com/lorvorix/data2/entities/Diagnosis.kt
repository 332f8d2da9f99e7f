/*
 * Pairs an ICD code with a nullable display title, but has no description.
 */
package com.lorvorix.data2.entities

data class Diagnosis(
    var displayTitle: String?,
    var icdCode: String
)
