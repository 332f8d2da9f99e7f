/*
 * Supplies a PerceptionRepository to Dagger, built from the application Context, an
 * AnalyticsService and an APIService. Each get() asks the three providers in that order and hands
 * the results to the static providePerceptionRepository, which forwards them to the
 * RepositoryModule singleton and fails on null.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data.repository.PerceptionRepository;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePerceptionRepositoryFactory implements Factory<PerceptionRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvidePerceptionRepositoryFactory(Provider<Context> appContextProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<APIService> apiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PerceptionRepository get() {
    return providePerceptionRepository(appContextProvider.get(), analyticsServiceProvider.get(), apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidePerceptionRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvidePerceptionRepositoryFactory(appContextProvider, analyticsServiceProvider, apiServiceProvider);
  }

  /**
   * Static so a caller already holding the three objects can build a repository without any
   * Provider; a null from the module throws NullPointerException.
   */
  public static PerceptionRepository providePerceptionRepository(Context appContext,
      AnalyticsService analyticsService, APIService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePerceptionRepository(appContext, analyticsService, apiService));
  }
}
