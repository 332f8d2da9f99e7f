package com.lorvorix.data.local;

import android.content.Context;

import hp.a_2;

/**
 * Each get() builds a new ConfigCache from the provider's current Context, so no instance is
 * shared between calls.
 */
public final class ConfigCache_Factory implements a_2<ConfigCache> {
    private final a_2<Context> appContextProvider;

    public ConfigCache_Factory(a_2<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static ConfigCache_Factory create(a_2<Context> appContextProvider) {
        return new ConfigCache_Factory(appContextProvider);
    }

    /**
     * Builds a ConfigCache directly from a Context, bypassing the provider.
     */
    public static ConfigCache newInstance(Context appContext) {
        return new ConfigCache(appContext);
    }

    @Override // a_2
    public ConfigCache get() {
        return newInstance(appContextProvider.get());
    }
}
