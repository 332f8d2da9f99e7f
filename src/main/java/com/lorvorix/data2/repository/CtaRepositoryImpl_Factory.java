/*
 * Supplies CtaRepositoryImpl instances to Dagger from an APIService, a LocalCtaRepository and a
 * boolean autoLoad flag. The values are read from their providers on each get() and passed to the
 * constructor through newInstance.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.data2.local.LocalCtaRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CtaRepositoryImpl_Factory implements Factory<CtaRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<LocalCtaRepository> localServiceProvider;

  /**
   * The boxed Boolean is unboxed when passed to newInstance, so a null here throws
   * NullPointerException.
   */
  private final Provider<Boolean> autoLoadProvider;

  public CtaRepositoryImpl_Factory(Provider<APIService> apiServiceProvider,
      Provider<LocalCtaRepository> localServiceProvider, Provider<Boolean> autoLoadProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localServiceProvider = localServiceProvider;
    this.autoLoadProvider = autoLoadProvider;
  }

  @Override
  public CtaRepositoryImpl get() {
    // A new repository is built on every call, and nothing is cached in this factory.
    return newInstance(apiServiceProvider.get(), localServiceProvider.get(), autoLoadProvider.get());
  }

  public static CtaRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider,
      Provider<LocalCtaRepository> localServiceProvider, Provider<Boolean> autoLoadProvider) {
    return new CtaRepositoryImpl_Factory(apiServiceProvider, localServiceProvider, autoLoadProvider);
  }

  /**
   * Runs the constructor with already resolved values and bypasses the providers entirely.
   */
  public static CtaRepositoryImpl newInstance(APIService apiService,
      LocalCtaRepository localService, boolean autoLoad) {
    return new CtaRepositoryImpl(apiService, localService, autoLoad);
  }
}
