/*
 * Supplies ProfileRepository objects through javax.inject. On each get() it asks the Context,
 * ApiService and ProfileCache providers, in that order, and passes the three results to
 * newInstance, which calls the constructor.
 */
package com.lorvorix.data.repository;

import android.content.Context;

import com.lorvorix.data.local.ProfileCache;

import javax.inject.Provider;

import com.lorvorix.data.api.ApiService;

public final class ProfileRepository_Factory implements Provider<ProfileRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ProfileCache> cacheServiceProvider;

  public ProfileRepository_Factory(Provider<Context> appContextProvider,
      Provider<ApiService> apiServiceProvider, Provider<ProfileCache> cacheServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The provider order here must match the constructor's parameter order. No repository is kept,
    // so each call builds a new one, and any sharing of its three dependencies comes from the
    // providers.
    return newInstance(appContextProvider.get(), apiServiceProvider.get(), cacheServiceProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<Context> appContextProvider,
      Provider<ApiService> apiServiceProvider, Provider<ProfileCache> cacheServiceProvider) {
    return new ProfileRepository_Factory(appContextProvider, apiServiceProvider, cacheServiceProvider);
  }

  public static ProfileRepository newInstance(Context appContext, ApiService apiService,
      ProfileCache cacheService) {
    return new ProfileRepository(appContext, apiService, cacheService);
  }
}
