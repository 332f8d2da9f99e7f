/*
 * Holds an optional partnership URL and an exactStepCard flag for the UI, both unset by default.
 */
package com.lorvorix.data2.domain

data class PromotionItemUi(
    val partnershipUrl: String? = null,
    val exactStepCard: Boolean = false,
)
