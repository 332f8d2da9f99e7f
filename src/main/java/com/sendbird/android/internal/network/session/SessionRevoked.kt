/*
 * A SessionRefreshResult subtype whose only data is the SendbirdException describing the outcome.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal data class SessionRevoked(
    val error: SendbirdException
) : SessionRefreshResult()
