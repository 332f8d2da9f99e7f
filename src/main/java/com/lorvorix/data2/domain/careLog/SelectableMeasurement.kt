/*
 * Pairs a measurement's uuid with its optional date for selection.
 */
package com.lorvorix.data2.domain.careLog

data class SelectableMeasurement(val uuid: String, val date: String?)
