/*
 * Mutable pair of an email and a join code, both non-null.
 */
package com.lorvorix.data

data class SendInvitePartnerShipRequest(
    var email: String,
    var joinCode: String

)
