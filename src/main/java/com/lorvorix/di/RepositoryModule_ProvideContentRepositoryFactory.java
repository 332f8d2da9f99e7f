/*
 * Produces a ContentRepository from a single APIService by delegating to RepositoryModule's
 * provideContentRepository.
 */
package com.lorvorix.di;

import com.lorvorix.data.repository.ContentRepository;
import com.lorvorix.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContentRepositoryFactory implements Factory {
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideContentRepositoryFactory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContentRepository get() {
    // The API service is resolved again on each call, so this class never keeps a repository.
    return provideContentRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideContentRepositoryFactory create(
      Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideContentRepositoryFactory(apiServiceProvider);
  }

  public static ContentRepository provideContentRepository(APIService apiService) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideContentRepository(apiService));
  }
}
