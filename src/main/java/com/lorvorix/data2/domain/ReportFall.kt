/*
 * Holds a fall report's timestamp, kept as a plain string.
 */
package com.lorvorix.data2.domain

data class ReportFall(
    val timestamp: String
)
