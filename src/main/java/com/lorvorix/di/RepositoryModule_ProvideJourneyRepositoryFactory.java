/*
 * Builds a JourneyRepository for Dagger from an application Context, a FeatureMapService and an
 * APIService. get() pulls one value from each Provider and passes them to the static
 * provideJourneyRepository, which delegates to RepositoryModule.INSTANCE and rejects a null
 * result.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data.repository.JourneyRepository;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.FeatureMapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideJourneyRepositoryFactory implements Factory<JourneyRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeatureMapService> fmServiceProvider;

  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideJourneyRepositoryFactory(Provider<Context> appContextProvider,
      Provider<FeatureMapService> fmServiceProvider, Provider<APIService> apiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.fmServiceProvider = fmServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public JourneyRepository get() {
    return provideJourneyRepository(appContextProvider.get(), fmServiceProvider.get(), apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideJourneyRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<FeatureMapService> fmServiceProvider,
      Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideJourneyRepositoryFactory(appContextProvider, fmServiceProvider, apiServiceProvider);
  }

  public static JourneyRepository provideJourneyRepository(Context appContext, FeatureMapService fmService,
      APIService apiService) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // whatever asked for the repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideJourneyRepository(appContext, fmService, apiService));
  }
}
