/*
 * Pairs a required string key with a float value that may be null.
 */
package com.lorvorix.data2.entities

data class Parameters(
    val key: String,
    val value: Float?
)
