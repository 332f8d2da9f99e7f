/*
 * Holds one scope with its display name and measurement count.
 */
package com.lorvorix.data2.domain.summary

data class ComparableScope(
    val scope: String,
    val scopeDisplayName: String,
    val numberOfMeasurements: Int
)
