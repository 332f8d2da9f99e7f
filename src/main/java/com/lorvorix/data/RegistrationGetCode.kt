/*
 * Holds a phone number, a timestamp and an optional token together.
 */
package com.lorvorix.data

data class RegistrationGetCode(
    var phoneNumber: String,
    var timestamp: Long,
    var token: String?,
)
