/*
 * Wraps a list of CTACardApi cards that may be null.
 */
package com.lorvorix.data

data class CTADataApi (
    val result: List<CTACardApi>?
)
