/*
 * Rounds a Float to a given number of decimals by scaling with 10^decimals: 3.14159f with 2 gives
 * 314, which splits into 3 and 14, so the result is 3.14.
 */
package com.lorvorix.utils

import kotlin.math.roundToInt

class FloatUtil {
    companion object {
        fun Float.roundToDecimals(decimals: Int): Float {
            var dotAt = 1
            repeat(decimals) { dotAt *= 10 }
            val roundedValue = (this * dotAt).roundToInt()
            val realValue: Float = (roundedValue / dotAt).toFloat()

            val decimalDigits: Float = (roundedValue % dotAt).toFloat()

            return realValue + decimalDigits / dotAt
        }
    }
}
