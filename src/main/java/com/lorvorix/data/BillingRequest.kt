/*
 * Holds billing request data; only purchaseToken has no null default.
 */
package com.lorvorix.data

data class BillingRequest(
    val paymentAccountEmail: String? = null,
    val plan: Int? = null,
    val productId: String? = null,
    val purchaseToken: String,
    val subscriptionId: String? = null
)
