/*
 * Pairs a tag value with the display name given for it.
 */
package com.lorvorix.data2.entities

data class TagOptions(
    var displayName: String,
    var tag: String
)
