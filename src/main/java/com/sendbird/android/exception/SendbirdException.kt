/*
 * Flags exceptions whose code passes SendbirdException.isTokenRevokeError or equals 400302.
 */
package com.sendbird.android.exception

internal val SendbirdException.isClearUserDataErrorCode: Boolean
    get() = SendbirdException.isTokenRevokeError(code) || code == 400302
