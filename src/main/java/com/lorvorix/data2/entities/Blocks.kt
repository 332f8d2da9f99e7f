/*
 * Pairs an immutable name with a required flag, and equality compares both fields.
 */
package com.lorvorix.data2.entities

data class Blocks(
    val name: String,
    val isRequired: Boolean
)
