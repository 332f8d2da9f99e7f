/*
 * Internal command that carries the exception behind a failed API-based authentication.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.InternalCommand

internal class AuthApiFailedCommand(
    val cause: SendbirdException
) : InternalCommand
