/*
 * Describes a fall risk filter by display name and integer type, with default false unless set.
 */
package com.lorvorix.data2.entities

data class FallRiskFilter(val displayName: String, val filterType: Int, val default: Boolean = false)
