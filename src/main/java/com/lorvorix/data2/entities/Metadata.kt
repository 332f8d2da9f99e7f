/*
 * Mutable pair of an up-to-date flag and a Long, both nullable.
 */
package com.lorvorix.data2.entities

data class Metadata(
    var isUpToDate: Boolean?,
    var last: Long?
)
