/*
 * Returns a non-empty token as Left, otherwise a non-null default timestamp as Right, otherwise
 * null.
 */
package com.sendbird.android.internal.handler

import com.sendbird.android.internal.utils.Either

internal fun TokenDataSource.getTokenOrTs(): Either<String, Long>? {
    return (
        token.takeIf { !it.isNullOrEmpty() }?.let {
            Either.Left(it)
        } ?: defaultTimestamp.takeIf { it != null }?.let {
            Either.Right(it)
        }
    )
}
