/*
 * Creates a FeatureMapService from an application Context and a ConfigRepository through
 * Repository2Module's provideFeatureMapService. Its ConfigRepository input has the type that
 * Repository2Module_ProvideConfigRepositoryFactory returns, so this service sits one step after
 * that repository by type.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.FeatureMapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideFeatureMapServiceFactory implements Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<ConfigRepository> configRepoProvider;

  public Repository2Module_ProvideFeatureMapServiceFactory(Provider<Context> appContextProvider,
      Provider<ConfigRepository> configRepoProvider) {
    this.appContextProvider = appContextProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public FeatureMapService get() {
    // Context is resolved before the config repository on each call, and nothing is cached between
    // calls.
    return provideFeatureMapService(appContextProvider.get(), configRepoProvider.get());
  }

  public static Repository2Module_ProvideFeatureMapServiceFactory create(
      Provider<Context> appContextProvider, Provider<ConfigRepository> configRepoProvider) {
    return new Repository2Module_ProvideFeatureMapServiceFactory(appContextProvider, configRepoProvider);
  }

  public static FeatureMapService provideFeatureMapService(Context appContext,
      ConfigRepository configRepo) {
    // A null service from the module throws here.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideFeatureMapService(appContext, configRepo));
  }
}
