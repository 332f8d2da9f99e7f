/*
 * Immutable pair of required flags, byPhone and byDob.
 */
package com.lorvorix.data2.entities

data class Methods(
    val byPhone: Boolean,
    val byDob: Boolean
)
