/*
 * Mutable record pairing an integer id with a text label.
 */
package com.lorvorix.data

data class HearAboutUs (
    var id: Int,
    var text: String
)
