/*
 * Links each norm color's lowercase key to a ColorIds integer, and YELLOW takes the fine id.
 */
package com.lorvorix.data2.domain.summary

import androidx.annotation.Keep
import com.ralvino.android.ColorIds

@Keep
enum class NormColor(val key: String, val value: Int) {
    RED("red", ColorIds.dark_red),
    GREEN("green", ColorIds.green),
    YELLOW("yellow", ColorIds.fine)
}
