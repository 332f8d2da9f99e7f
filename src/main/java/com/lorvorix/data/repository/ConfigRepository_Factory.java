/*
 * Supplies ConfigRepository objects through javax.inject: each get() call asks both providers for
 * a Context and a ConfigCache, then hands them to newInstance, which runs the constructor.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import com.lorvorix.data.local.ConfigCache;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Provider<ConfigRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<ConfigCache> cacheServiceProvider;

  public ConfigRepository_Factory(Provider<Context> appContextProvider,
      Provider<ConfigCache> cacheServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ConfigRepository get() {
    // No repository is kept here, so every get() builds a new one, and any sharing of the Context
    // or cache comes only from the providers passed to create().
    return newInstance(appContextProvider.get(), cacheServiceProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<Context> appContextProvider,
      Provider<ConfigCache> cacheServiceProvider) {
    return new ConfigRepository_Factory(appContextProvider, cacheServiceProvider);
  }

  public static ConfigRepository newInstance(Context appContext, ConfigCache cacheService) {
    return new ConfigRepository(appContext, cacheService);
  }
}
