/*
 * Holds two nullable, mutable strings, meeting and education, in one value.
 */
package com.lorvorix.data2.entities

data class LastRtmEvents(
    var meeting: String?,
    var education: String?
)
