/*
 * Checks email text against a loose pattern (a leading letter, an @, then text containing a dot)
 * and masks phone numbers.
 */
package com.lorvorix.utils

object EmailValidatorUtil {
    @JvmStatic
    val EMAIL_REGEX = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"

    fun isEmailValid(email: String): Boolean {
        return EMAIL_REGEX.toRegex().matches(email)
    }

    fun hidePhoneNumber(phoneNumber: String?): String {
        if (phoneNumber == null) return ""

        val indexLength = 4 // Number of trailing digits left visible
        val partialStart = phoneNumber.takeLast(indexLength)
        val replacedStart = phoneNumber.dropLast(indexLength)

        // Digits and plus signs before the last four characters become asterisks, so +15551234567
        // becomes ********4567; other characters such as spaces stay as they are.
        return replacedStart.replace(Regex("[\\d+]"), "*") + partialStart
    }

}
