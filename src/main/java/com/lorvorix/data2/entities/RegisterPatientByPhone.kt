/*
 * Bundles a phone number, one-time password and join code into one immutable value.
 */
package com.lorvorix.data2.entities

data class RegisterPatientByPhone(
    val phoneNumber: String,
    val oneTimePassword: String,
    val joinCode: String
)
