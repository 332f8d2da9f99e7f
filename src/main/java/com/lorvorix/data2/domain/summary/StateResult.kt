/*
 * Maps four result levels, NONE through FULL, to fixed integer codes 0 to 3.
 */
package com.lorvorix.data2.domain.summary

import androidx.annotation.Keep

@Keep
enum class StateResult(val value: Int) {
    NONE(0),
    MINIMAL(1),
    PARTIAL(2),
    FULL(3)
}
