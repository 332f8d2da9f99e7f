package com.lorvorix.account

import com.lorvorix.data2.entities.VerifyPhone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher's rule for sending a patient to phone verification. */
@RunWith(RobolectricTestRunner::class)
class NavigationLogicTest {
    @Test
    fun verifiedPhoneIsNeverAskedAgain() {
        assertFalse(NavigationLogic.shouldShowVerification(VerifyPhone(isPhoneVerified = true, forcePhoneVerification = true)))
    }

    @Test
    fun forcedVerificationOverridesADisabledReminder() {
        assertTrue(NavigationLogic.shouldShowVerification(VerifyPhone(forcePhoneVerification = true, disableVerificationReminder = true)))
        assertFalse(NavigationLogic.shouldShowVerification(VerifyPhone(disableVerificationReminder = true)))
        assertTrue(NavigationLogic.shouldShowVerification(VerifyPhone()))
    }
}
