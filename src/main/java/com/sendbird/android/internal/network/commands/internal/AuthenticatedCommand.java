package com.sendbird.android.internal.network.commands.internal;

import com.sendbird.android.internal.constant.Service;
import com.sendbird.android.internal.network.commands.InternalCommand;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Indicates that the request requires a current session key
 */
public interface AuthenticatedCommand extends InternalCommand {
    /**
     * The current session key.
     */
    String getSessionKey();

    /**
     * The services whom needs a current session key
     */
    @NotNull
    List<Service> getServices();
}
