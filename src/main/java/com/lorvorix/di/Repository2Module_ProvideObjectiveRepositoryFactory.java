/*
 * Builds an ObjectiveRepository from a ConfigRepository and an APIService, passed to
 * Repository2Module's provideObjectiveRepository. It depends on another repository rather than on
 * a Context: its first input has the type produced by
 * Repository2Module_ProvideConfigRepositoryFactory.
 */
package com.lorvorix.di;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.ObjectiveRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideObjectiveRepositoryFactory implements Factory {
  private final Provider<ConfigRepository> configRepoProvider;

  private final Provider<APIService> apiServiceProvider;

  public Repository2Module_ProvideObjectiveRepositoryFactory(
      Provider<ConfigRepository> configRepoProvider, Provider<APIService> apiServiceProvider) {
    this.configRepoProvider = configRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ObjectiveRepository get() {
    // The config repository provider is queried before the API provider, once per call, with no
    // caching in this class.
    return provideObjectiveRepository(configRepoProvider.get(), apiServiceProvider.get());
  }

  public static Repository2Module_ProvideObjectiveRepositoryFactory create(
      Provider<ConfigRepository> configRepoProvider, Provider<APIService> apiServiceProvider) {
    return new Repository2Module_ProvideObjectiveRepositoryFactory(configRepoProvider, apiServiceProvider);
  }

  public static ObjectiveRepository provideObjectiveRepository(ConfigRepository configRepo,
      APIService apiService) {
    // Both arguments pass straight through, and a null result throws.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideObjectiveRepository(configRepo, apiService));
  }
}
