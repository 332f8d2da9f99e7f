/*
 * Holds a confidence threshold, whether to show values below it, and a style.
 */
package com.lorvorix.data2.entities

data class FallRiskConfidenceThresholds(val threshold: Float, val shouldShowBelow: Boolean, val style: String)
