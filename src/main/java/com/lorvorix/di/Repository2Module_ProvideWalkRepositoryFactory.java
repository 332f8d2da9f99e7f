/*
 * Builds a WalkRepository from a WalkDao and an APIService, passed in that order to
 * Repository2Module's provideWalkRepository. The constructor only stores providers, so neither
 * dependency exists until get() or the static method is used.
 */
package com.lorvorix.di;

import com.lorvorix.data2.local.WalkDao;
import com.lorvorix.data2.repository.WalkRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideWalkRepositoryFactory implements Factory {
  private final Provider<WalkDao> walkDaoProvider;

  private final Provider<APIService> apiServiceProvider;

  public Repository2Module_ProvideWalkRepositoryFactory(Provider<WalkDao> walkDaoProvider,
      Provider<APIService> apiServiceProvider) {
    this.walkDaoProvider = walkDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalkRepository get() {
    // The DAO is resolved before the API service on every call, with no caching.
    return provideWalkRepository(walkDaoProvider.get(), apiServiceProvider.get());
  }

  public static Repository2Module_ProvideWalkRepositoryFactory create(
      Provider<WalkDao> walkDaoProvider, Provider<APIService> apiServiceProvider) {
    return new Repository2Module_ProvideWalkRepositoryFactory(walkDaoProvider, apiServiceProvider);
  }

  public static WalkRepository provideWalkRepository(WalkDao walkDao, APIService apiService) {
    // A null from the module method turns into an exception here.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideWalkRepository(walkDao, apiService));
  }
}
