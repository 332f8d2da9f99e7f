/*
 * Supplies a fixed active-call count of zero as a default provider.
 */
package com.sendbird.calls

internal object DefaultActiveCallCount : () -> Int {
    override operator fun invoke(): Int = 0
}
