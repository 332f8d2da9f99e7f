/*
 * Groups gait bar parts and computes their total span once, at construction.
 */
package com.lorvorix.data2.domain

data class GaitBarParameters(
    val parts: List<GaitBarPart>
) {
    /**
     * Takes the first part's start and the last part's end, so parts are expected in order; an
     * empty list throws NoSuchElementException.
     */
    val totalPartsValue: Float = parts.last().end - parts.first().start
}
