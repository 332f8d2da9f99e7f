/*
 * Creates the ProgressRepository from two other repositories, a JourneyRepository and a
 * ContentRepository, rather than from services or a Context. get() resolves both providers,
 * journey first, and passes them to provideProgressRepository, which calls
 * RepositoryModule.INSTANCE and throws if the module returns null.
 */
package com.lorvorix.di;

import com.lorvorix.data.repository.ContentRepository;
import com.lorvorix.data.repository.JourneyRepository;
import com.lorvorix.data.repository.ProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProgressRepositoryFactory implements Factory<ProgressRepository> {
  /**
   * Providers rather than instances are held, so the journey and content repositories are only
   * resolved when get() runs, not when the factory is built.
   */
  private final Provider<JourneyRepository> journeyRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public RepositoryModule_ProvideProgressRepositoryFactory(
      Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ProgressRepository get() {
    return provideProgressRepository(journeyRepositoryProvider.get(), contentRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideProgressRepositoryFactory create(
      Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    // Does the same as the constructor; neither touches the providers.
    return new RepositoryModule_ProvideProgressRepositoryFactory(journeyRepositoryProvider, contentRepositoryProvider);
  }

  public static ProgressRepository provideProgressRepository(
      JourneyRepository journeyRepository, ContentRepository contentRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProgressRepository(journeyRepository, contentRepository));
  }
}
