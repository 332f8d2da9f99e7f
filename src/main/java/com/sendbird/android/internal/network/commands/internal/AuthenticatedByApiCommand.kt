/*
 * Internal command marking authentication through the API, with a nullable session key and the
 * granted services.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.constant.Service

internal data class AuthenticatedByApiCommand(
    override val sessionKey: String?,
    override val services: List<Service>
) : AuthenticatedCommand
