/*
 * Dagger factory for the ConfigClinicianRepository. It needs three inputs: the application
 * context, the clinician API service and the analytics service. get() resolves each of them anew
 * on every call and passes them to Repository2Module.provideConfigClinicianRepository, which
 * builds the repository.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.ConfigClinicianRepository;
import com.lorvorix.retrofit.APIClinicianService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideConfigClinicianRepositoryFactory implements Factory<ConfigClinicianRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<APIClinicianService> apiServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The parameter order is context, API service, analytics, and create() and the static method
   * repeat that order.
   */
  public Repository2Module_ProvideConfigClinicianRepositoryFactory(
      Provider<Context> appContextProvider, Provider<APIClinicianService> apiServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ConfigClinicianRepository get() {
    // The providers are resolved in argument order; a failure in any of them stops the repository
    // from being built.
    return provideConfigClinicianRepository(appContextProvider.get(), apiServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static Repository2Module_ProvideConfigClinicianRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<APIClinicianService> apiServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Returns a new factory on every call; it holds only provider references, so nothing is shared
    // between instances.
    return new Repository2Module_ProvideConfigClinicianRepositoryFactory(appContextProvider, apiServiceProvider, analyticsServiceProvider);
  }

  public static ConfigClinicianRepository provideConfigClinicianRepository(Context appContext,
      APIClinicianService apiService, AnalyticsService analyticsService) {
    // A null repository from the module is rejected here with an exception rather than handed on.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideConfigClinicianRepository(appContext, apiService, analyticsService));
  }
}
