/*
 * Pairs a uuid string with a mutable ArrayList of Episodes, and both fields can be reassigned.
 */
package com.lorvorix.data2.entities

data class AdministrationResponse(
    var uuid: String,
    var episodes: ArrayList<Episodes>
)
