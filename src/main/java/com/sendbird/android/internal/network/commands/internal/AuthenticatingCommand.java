package com.sendbird.android.internal.network.commands.internal;

import com.sendbird.android.internal.network.commands.InternalCommand;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a command for a request that attempts to issue a new authentication token to the server.
 */
public interface AuthenticatingCommand extends InternalCommand {

    /**
     * The ID of the current user.
     */
    @NotNull
    String getUserId();

    /**
     * User's access token, if any.
     */
    String getAuthToken();
}
