/*
 * Supplies ObjectiveRepositoryImpl instances to Dagger from an APIService, a ConfigRepository and
 * a boolean autoLoad flag. get() resolves the three providers on each call, and newInstance hands
 * the values to the constructor in that order.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObjectiveRepositoryImpl_Factory implements Factory<ObjectiveRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  /**
   * The ConfigRepository is resolved from its provider only when get() runs, not when this factory
   * is created.
   */
  private final Provider<ConfigRepository> configRepoProvider;

  /**
   * This value is unboxed to a primitive boolean in newInstance, so a null value throws
   * NullPointerException.
   */
  private final Provider<Boolean> autoLoadProvider;

  public ObjectiveRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<ConfigRepository> configRepoProvider, Provider<Boolean> autoLoadProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configRepoProvider = configRepoProvider;
    this.autoLoadProvider = autoLoadProvider;
  }

  @Override
  public ObjectiveRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), configRepoProvider.get(), autoLoadProvider.get());
  }

  public static ObjectiveRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<ConfigRepository> configRepoProvider, Provider<Boolean> autoLoadProvider) {
    return new ObjectiveRepositoryImpl_Factory(apiServiceProvider, configRepoProvider, autoLoadProvider);
  }

  public static ObjectiveRepositoryImpl newInstance(APIService apiService,
      ConfigRepository configRepo, boolean autoLoad) {
    return new ObjectiveRepositoryImpl(apiService, configRepo, autoLoad);
  }
}
