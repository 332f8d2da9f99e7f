/*
 * Pairs a phone number with a force flag that is false when omitted.
 */
package com.lorvorix.data2.entities

data class SendInviteSmsRequest(
    val phoneNumber: String,
    val force: Boolean = false
)
