/*
 * One named measurement. Key and displayName are required; value and units may be null.
 */
package com.lorvorix.data.entities

data class MotionMeasurementParameter(
    val key: String,
    val displayName: String,
    val value: Number?,
    val units: String?
)
