/*
 * Builds a two-letter profile monogram from the first letter of the first name and the first
 * letter of the last space-separated word of the last name. It falls back to one letter, or to an
 * empty string when the first name is empty.
 */
package com.lorvorix.utils

/**
 *
 * Given a String row  return initials
 */
object StringUtils {

    fun getFirstAndSecondLettersAsProfile(firstName: String, lastName: String): String {
        var firstAndSecondLetter: String = ""
        if (firstName.length > 0 && lastName.length > 0) {
            val firstName1 = firstName!![0]
            val splittedStr = lastName!!.split(" ").toTypedArray()
            // Only the last word counts, so "Ann" with "de la Cruz" gives "AC". With "Smith " the
            // last split part is empty, so the result is just "A".
            val lname = splittedStr[splittedStr.size - 1]
            val trimmedList = lname.trim()
            if (trimmedList.length > 0) {
                val realSecondLetter = lname!![0]
                firstAndSecondLetter = "" + firstName1 + realSecondLetter
            } else {
                firstAndSecondLetter = firstName!![0].toString()
            }
        } else if (firstName.length > 0) {
            firstAndSecondLetter = firstName!![0].toString()
        }
        return firstAndSecondLetter
    }
}
