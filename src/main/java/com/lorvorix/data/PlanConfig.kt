/*
 * Holds a plan number and flags; isBasic and ctaUpgrade both test plan 0, and ctaUpgrade also
 * needs allowPremium.
 */
package com.lorvorix.data

// plan 0 is Basic
data class PlanConfig(val plan: Int,
                      val allowPremium: Boolean,
                      val isFreeTrial: Boolean,
                      val isPaid: Boolean) {

    @Suppress("unused")
    val isBasic get() = plan == 0

    @Suppress("unused")
    val ctaUpgrade get() = allowPremium && plan == 0
}
