/*
 * Pulls a four-digit code out of message text and checks phone numbers with libphonenumber,
 * returning false whenever parsing throws.
 */
package com.lorvorix.utils

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.regex.Pattern

object PhoneVerificationUtil {
    fun getOtpFromMessage(message: String?): String? {
        message?.let {
            // Finds the first run of four consecutive digits anywhere in the text; for "code
            // 98765" it returns 9876.
            val otpPattern = Pattern.compile("(|^)\\d{4}")
            val matcher = otpPattern.matcher(message)
            if (matcher.find()) {
                return matcher.group(0)
            }
        }
        return null
    }

    fun phoneNumberValidation(
        phoneNumber: String, countryCode: String, context: Context
    ): Boolean {
        return try {
            // The country code is the region used to parse numbers written without a leading plus.
            val phone = PhoneNumberUtil.createInstance(context).parse(phoneNumber, countryCode)
            PhoneNumberUtil.createInstance(context).isValidNumber(phone)
        } catch (e: Exception) {

            CelloLog.d("PhoneVerificationUtil", "exception when trying to submit number $e")
            false
        }
    }
}
