/*
 * One indicator reading: a float value, a long timestamp and an optional integer status.
 */
package com.lorvorix.data2.entities

data class IndicatorData(
    val value: Float,
    val timestamp: Long,
    val status: Int?
) {
}
