/*
 * Lists decimal format patterns for zero, one or two fraction digits.
 */
package com.lorvorix.data2.domain.summary

import androidx.annotation.Keep

@Keep
enum class ParamDecimalPointPattern(val pattern: String) {
    NO_DECIMAL_POINT("##"),
    ONE_DECIMAL_POINT("##.#"),
    TWO_DECIMAL_POINTS("##.##")
}
