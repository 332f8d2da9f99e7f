/*
 * Immutable data class holding an integer score together with a uuid string.
 */
package com.lorvorix.data2.entities

data class AmproRequestResponse(
    val score: Int,
    val uuid: String
)
