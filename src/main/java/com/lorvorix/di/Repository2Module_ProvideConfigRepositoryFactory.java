/*
 * Supplies a ConfigRepository by taking an application Context and an APIService from two
 * providers and passing them to Repository2Module's provideConfigRepository. The instance get()
 * and the static provideConfigRepository follow one route, so both reach the module method with
 * the same arguments and the same null check.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideConfigRepositoryFactory implements Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<APIService> apiServiceProvider;

  public Repository2Module_ProvideConfigRepositoryFactory(Provider<Context> appContextProvider,
      Provider<APIService> apiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConfigRepository get() {
    // Both providers are asked again on every call, Context first, and this class keeps no built
    // repository.
    return provideConfigRepository(appContextProvider.get(), apiServiceProvider.get());
  }

  public static Repository2Module_ProvideConfigRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<APIService> apiServiceProvider) {
    return new Repository2Module_ProvideConfigRepositoryFactory(appContextProvider, apiServiceProvider);
  }

  public static ConfigRepository provideConfigRepository(Context appContext, APIService apiService) {
    // Throws if the module returns null, so null never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideConfigRepository(appContext, apiService));
  }
}
