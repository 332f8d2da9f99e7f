/*
 * Supplies WalkRepositoryImpl instances to Dagger from an APIService, a WalkDao and a boolean
 * autoLoad flag. get() resolves all three providers on each call, and newInstance passes the
 * values to the constructor in that order.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.data2.local.WalkDao;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalkRepositoryImpl_Factory implements Factory<WalkRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<WalkDao> walkDaoProvider;

  /**
   * This value is unboxed into the primitive boolean of newInstance, so if this provider returns
   * null, get() throws NullPointerException.
   */
  private final Provider<Boolean> autoLoadProvider;

  public WalkRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<WalkDao> walkDaoProvider, Provider<Boolean> autoLoadProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.walkDaoProvider = walkDaoProvider;
    this.autoLoadProvider = autoLoadProvider;
  }

  @Override
  public WalkRepositoryImpl get() {
    // Nothing is cached, so each call yields a new repository.
    return newInstance(apiServiceProvider.get(), walkDaoProvider.get(), autoLoadProvider.get());
  }

  public static WalkRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<WalkDao> walkDaoProvider, Provider<Boolean> autoLoadProvider) {
    return new WalkRepositoryImpl_Factory(apiServiceProvider, walkDaoProvider, autoLoadProvider);
  }

  public static WalkRepositoryImpl newInstance(APIService apiService, WalkDao walkDao,
      boolean autoLoad) {
    return new WalkRepositoryImpl(apiService, walkDao, autoLoad);
  }
}
