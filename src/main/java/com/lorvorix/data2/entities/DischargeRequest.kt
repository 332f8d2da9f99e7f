/*
 * Carries a single immutable end string as the whole discharge request.
 */
package com.lorvorix.data2.entities

data class DischargeRequest(
    val end: String
)
