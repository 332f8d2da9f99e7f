/*
 * Builds a CtaRepository from a LocalCtaRepository and an APIService, both taken from providers
 * and passed in that order to Repository2Module's provideCtaRepository. get() is a thin wrapper
 * over the static method, which callers can also use directly when they already hold both
 * dependencies.
 */
package com.lorvorix.di;

import com.lorvorix.data2.local.LocalCtaRepository;
import com.lorvorix.data2.repository.CtaRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideCtaRepositoryFactory implements Factory {
  private final Provider<LocalCtaRepository> localServiceProvider;

  private final Provider<APIService> apiServiceProvider;

  public Repository2Module_ProvideCtaRepositoryFactory(
      Provider<LocalCtaRepository> localServiceProvider, Provider<APIService> apiServiceProvider) {
    this.localServiceProvider = localServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CtaRepository get() {
    // Each call asks both providers again, the local source first, so any reuse of instances
    // depends on how those providers are scoped.
    return provideCtaRepository(localServiceProvider.get(), apiServiceProvider.get());
  }

  public static Repository2Module_ProvideCtaRepositoryFactory create(
      Provider<LocalCtaRepository> localServiceProvider, Provider<APIService> apiServiceProvider) {
    return new Repository2Module_ProvideCtaRepositoryFactory(localServiceProvider, apiServiceProvider);
  }

  public static CtaRepository provideCtaRepository(LocalCtaRepository localService,
      APIService apiService) {
    // A null from the module method becomes an exception here.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideCtaRepository(localService, apiService));
  }
}
