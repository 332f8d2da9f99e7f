/*
 * Pairs an ICD-10 code with its description and an optional title.
 */
package com.lorvorix.data2.entities

data class Icd10(

    val code: String,
    val description: String,
    val title: String?
) {
}
