/*
 * Supplies ProfileRepositoryImpl instances to Dagger from an APIService, a ProfileCache, a boolean
 * autoLoad flag and an app Context. get() reads all four providers on each call, and newInstance
 * passes them to the constructor in that order.
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.data2.local.ProfileCache;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<ProfileCache> cacheServiceProvider;

  /**
   * This value is unboxed into the boolean parameter of newInstance, so a null from this provider
   * throws NullPointerException.
   */
  private final Provider<Boolean> autoLoadProvider;

  private final Provider<Context> appContextProvider;

  public ProfileRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<ProfileCache> cacheServiceProvider, Provider<Boolean> autoLoadProvider,
      Provider<Context> appContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.autoLoadProvider = autoLoadProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Here the flag comes third and the Context last. Any change to the constructor's parameter
    // order must be mirrored both in newInstance and in this call.
    return newInstance(apiServiceProvider.get(), cacheServiceProvider.get(), autoLoadProvider.get(), appContextProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<ProfileCache> cacheServiceProvider, Provider<Boolean> autoLoadProvider,
      Provider<Context> appContextProvider) {
    return new ProfileRepositoryImpl_Factory(apiServiceProvider, cacheServiceProvider, autoLoadProvider, appContextProvider);
  }

  public static ProfileRepositoryImpl newInstance(APIService apiService, ProfileCache cacheService,
      boolean autoLoad, Context appContext) {
    return new ProfileRepositoryImpl(apiService, cacheService, autoLoad, appContext);
  }
}
