/*
 * Identifies the current course by uuid with an integer status.
 */
package com.lorvorix.data

data class CurrentCourseConfig(
    val uuid: String,
    val status: Int
)
