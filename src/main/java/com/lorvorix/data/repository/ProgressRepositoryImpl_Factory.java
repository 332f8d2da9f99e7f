/*
 * Builds ProgressRepositoryImpl for Dagger on top of two other repositories. Its providers are
 * typed on the JourneyRepository and ContentRepository interfaces rather than the Impl classes. So
 * get() resolves and passes to newInstance whatever implementations the graph binds to those
 * types.
 */
package com.lorvorix.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressRepositoryImpl_Factory implements Factory<ProgressRepositoryImpl> {
  private final Provider<JourneyRepository> journeyRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public ProgressRepositoryImpl_Factory(Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ProgressRepositoryImpl get() {
    // A new ProgressRepositoryImpl is made on each call, and the journey repository is resolved
    // before the content repository.
    return newInstance(journeyRepositoryProvider.get(), contentRepositoryProvider.get());
  }

  public static ProgressRepositoryImpl_Factory create(
      Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new ProgressRepositoryImpl_Factory(journeyRepositoryProvider, contentRepositoryProvider);
  }

  public static ProgressRepositoryImpl newInstance(JourneyRepository journeyRepository,
      ContentRepository contentRepository) {
    return new ProgressRepositoryImpl(journeyRepository, contentRepository);
  }
}
