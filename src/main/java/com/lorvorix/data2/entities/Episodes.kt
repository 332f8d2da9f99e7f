/*
 * Holds an episode's start text and whether it is the current one.
 */
package com.lorvorix.data2.entities

data class Episodes(
    var start: String,
    var isCurrent: Boolean
)
