/*
 * Decides whether to show phone verification: never once verified, always when forced, otherwise
 * unless reminders are disabled.
 */
package com.lorvorix.account

import com.lorvorix.data2.entities.VerifyPhone

object NavigationLogic {
    fun shouldShowVerification(verifyPhone: VerifyPhone): Boolean {
        return when {
            verifyPhone.isPhoneVerified -> false
            verifyPhone.forcePhoneVerification -> true
            else -> !verifyPhone.disableVerificationReminder
        }
    }
}
