/*
 * Holds a cycle's active-day count, with its start and end kept as strings.
 */
package com.lorvorix.data2.entities

data class CurrentCycle(
    var countActiveDays: Int,
    var end: String,
    var start: String
)
