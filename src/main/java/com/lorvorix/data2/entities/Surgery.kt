/*
 * Pairs a surgery type with its date, both kept as plain strings.
 */
package com.lorvorix.data2.entities

data class Surgery(
    var surgeryType: String,
    var surgeryDate: String
)
