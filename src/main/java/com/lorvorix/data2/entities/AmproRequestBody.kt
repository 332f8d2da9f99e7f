/*
 * Data class pairing a list of AmproBodyQuestion entries with a nullable excludeRtm flag.
 */
package com.lorvorix.data2.entities

data class AmproRequestBody(
    val questions: List<AmproBodyQuestion>,
    val excludeRtm: Boolean?
)
