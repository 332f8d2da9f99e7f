/*
 * Factory contract that produces the RequestQueue, handing implementations the SDK context, a
 * command router and a session interface together.
 */
package com.sendbird.android.internal.di;

import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.main.SessionInterface;
import com.sendbird.android.internal.network.RequestQueue;
import com.sendbird.android.internal.network.client.CommandRouter;

import org.jetbrains.annotations.NotNull;

public interface RequestQueueProvider {
    @NotNull
    RequestQueue provide(@NotNull SendbirdContext sendbirdContext, @NotNull CommandRouter commandRouter, @NotNull SessionInterface sessionInterface);
}
