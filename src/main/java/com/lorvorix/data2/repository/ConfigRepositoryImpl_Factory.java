/*
 * Supplies ConfigRepositoryImpl instances to Dagger from an app Context, an APIService, a
 * ConfigCache and a boolean autoLoad flag. get() reads all four providers on each call, and
 * newInstance passes the values to the constructor in that order.
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.data2.local.ConfigCache;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<ConfigCache> cacheServiceProvider;

  /**
   * This provides a boxed Boolean, and get() hands it to the primitive parameter of newInstance. A
   * null from this provider would throw NullPointerException during unboxing.
   */
  private final Provider<Boolean> autoLoadProvider;

  public ConfigRepositoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<APIService> apiServiceProvider, Provider<ConfigCache> cacheServiceProvider,
      Provider<Boolean> autoLoadProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.autoLoadProvider = autoLoadProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Each call yields a new repository. The autoLoad value is read afresh, so it follows whatever
    // the provider returns at that moment.
    return newInstance(appContextProvider.get(), apiServiceProvider.get(), cacheServiceProvider.get(), autoLoadProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<Context> appContextProvider,
      Provider<APIService> apiServiceProvider, Provider<ConfigCache> cacheServiceProvider,
      Provider<Boolean> autoLoadProvider) {
    return new ConfigRepositoryImpl_Factory(appContextProvider, apiServiceProvider, cacheServiceProvider, autoLoadProvider);
  }

  public static ConfigRepositoryImpl newInstance(Context appContext, APIService apiService,
      ConfigCache cacheService, boolean autoLoad) {
    return new ConfigRepositoryImpl(appContext, apiService, cacheService, autoLoad);
  }
}
