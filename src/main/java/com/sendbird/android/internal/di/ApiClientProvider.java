/*
 * Factory contract that builds the ApiClient from the SDK context, a user-agent string and a stat
 * collector; implementations supply the concrete client.
 */
package com.sendbird.android.internal.di;

import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.network.client.ApiClient;
import com.sendbird.android.internal.stats.StatCollector;

import org.jetbrains.annotations.NotNull;

public interface ApiClientProvider {
    @NotNull
    ApiClient provide(@NotNull SendbirdContext context, @NotNull String userAgent, @NotNull StatCollector statCollector);
}
