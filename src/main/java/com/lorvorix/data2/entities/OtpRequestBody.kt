/*
 * Wraps a single required phone number string as a request body.
 */
package com.lorvorix.data2.entities

data class OtpRequestBody(
    val phoneNumber: String
)
