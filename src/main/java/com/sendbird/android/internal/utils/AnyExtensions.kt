/*
 * Runs block on the receiver while holding its monitor, returning block's result.
 */
package com.sendbird.android.internal.utils

fun <T, R> T.withSynchronized(block: T.() -> R): R {
    return synchronized(this) {
        block()
    }
}
