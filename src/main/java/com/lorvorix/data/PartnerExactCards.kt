/*
 * Holds two flags that default to false and a required integer color.
 */
package com.lorvorix.data

data class PartnerExactCards(
    val partnership: Boolean = false,
    val exactStepCard: Boolean = false,
    val color: Int
)
