/*
 * Builds a PerceptionRepository from three inputs, an application Context, an AnalyticsService and
 * an APIClinicianService, passed to RepositoryModule's provideClinicianPerceptionRepository. Its
 * AnalyticsService input has the type that RepositoryModule_ProvideAnalyticsServiceFactory
 * returns. The clinician API is the same type that Repository2Module_ProvideRTMRepositoryFactory
 * consumes.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data.repository.PerceptionRepository;
import com.lorvorix.retrofit.APIClinicianService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideClinicianPerceptionRepositoryFactory implements Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<APIClinicianService> clinicianServiceProvider;

  /**
   * Only stores the three providers, so nothing is resolved or built at construction time.
   */
  public RepositoryModule_ProvideClinicianPerceptionRepositoryFactory(
      Provider<Context> appContextProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<APIClinicianService> clinicianServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clinicianServiceProvider = clinicianServiceProvider;
  }

  @Override
  public PerceptionRepository get() {
    // Providers are queried left to right, the Context, then analytics, then the clinician
    // service, on every call with no caching.
    return provideClinicianPerceptionRepository(appContextProvider.get(), analyticsServiceProvider.get(), clinicianServiceProvider.get());
  }

  public static RepositoryModule_ProvideClinicianPerceptionRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<APIClinicianService> clinicianServiceProvider) {
    // create() takes the same three providers in the same order as the constructor, and the two
    // must stay aligned.
    return new RepositoryModule_ProvideClinicianPerceptionRepositoryFactory(appContextProvider, analyticsServiceProvider, clinicianServiceProvider);
  }

  public static PerceptionRepository provideClinicianPerceptionRepository(Context appContext,
      AnalyticsService analyticsService, APIClinicianService clinicianService) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideClinicianPerceptionRepository(appContext, analyticsService, clinicianService));
  }
}
