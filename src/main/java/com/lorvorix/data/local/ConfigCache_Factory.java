/*
 * Provider that builds a new ConfigCache on every get call, taking the Context from the injected
 * provider at that moment. create wraps a provider in a factory, while newInstance builds a cache
 * directly from a Context without any provider.
 */
package com.lorvorix.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class ConfigCache_Factory implements Provider<ConfigCache> {
    private final Provider<Context> appContextProvider;

    public ConfigCache_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static ConfigCache_Factory create(Provider<Context> appContextProvider) {
        return new ConfigCache_Factory(appContextProvider);
    }

    public static ConfigCache newInstance(Context appContext) {
        return new ConfigCache(appContext);
    }

    @Override // Provider
    public ConfigCache get() {
        return newInstance(appContextProvider.get());
    }
}
