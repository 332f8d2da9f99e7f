/*
 * True only when toString yields exactly 13 characters, sign included.
 */
package com.sendbird.android.internal.utils

private fun Number.count() = toString().length

internal fun Number.isInMilliSec(): Boolean {
    return count() == 13
}
