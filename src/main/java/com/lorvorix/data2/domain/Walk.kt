/*
 * Records a walk's uuid, an optional activity name, and step and second totals that default to
 * zero.
 */
package com.lorvorix.data2.domain

data class Walk(
    val activityName: String? = null,
    val uuid: String,
    val steps: Int = 0,
    val seconds: Int = 0,
)
