/*
 * Plain data holder pairing an otp string with a Long expires value.
 */
package com.lorvorix.data

data class OtpForWebFlowResponse(
    val otp: String,
    val expires: Long
)
