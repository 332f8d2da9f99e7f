/*
 * Pairs a phone number with a one-time password for validating it.
 */
package com.lorvorix.data

data class ValidatePhoneRequest(
    val phoneNumber:String,
    val oneTimePassword: String

)
