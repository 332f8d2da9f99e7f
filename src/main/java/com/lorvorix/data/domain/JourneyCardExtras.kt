/*
 * Pairs an icon resource id with its text, as one entry of a JourneyCard's extras.
 */
package com.lorvorix.data.domain

data class JourneyCardExtras(
    val icon: Int,
    val value: String
)
