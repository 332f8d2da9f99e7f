/*
 * Formats a long with US digit grouping, for example 1234567 becomes 1,234,567.
 */
package com.lorvorix.utils

import java.text.NumberFormat
import java.util.Locale

class NumbersUtil {
    companion object{
        fun formatNumberWithCommas(number: Long): String {
            return NumberFormat.getNumberInstance(Locale.US).format(number)
        }
    }
}
