/*
 * One section to highlight, with its display name and optional learn-more text.
 */
package com.lorvorix.data2.domain.summary

data class HighlightSection(
    val highlightType: String,
    val displayName: String,
    val learnMore: String? = null
)
