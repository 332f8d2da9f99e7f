/*
 * Pairs a string key with a float value for history data.
 */
package com.lorvorix.data2.domain.summary

data class HistoryParams(val key: String, val value: Float)
