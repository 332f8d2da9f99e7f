/*
 * Pairs a float value with a gait parameter name; data class equality compares both fields.
 */
package com.lorvorix.data.entities

data class JourneyParameter (
    val value: Float,
    val gaitParameter: String
)
