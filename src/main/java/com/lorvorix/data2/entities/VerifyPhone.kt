/*
 * Holds three phone-verification flags, each false unless set at construction.
 */
package com.lorvorix.data2.entities

data class VerifyPhone(
    val isPhoneVerified: Boolean = false,
    val forcePhoneVerification: Boolean = false,
    val disableVerificationReminder: Boolean = false
)
