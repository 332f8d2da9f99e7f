/*
 * Refresh outcome that carries the SendbirdException passed to both session handlers.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal data class SessionRefreshError(val error: SendbirdException) : SessionRefreshResult()
