/*
 * Dagger factory that builds the AuthRepository. It takes four inputs: the application context,
 * the analytics service, the patient API service and the clinician API service. On each get() it
 * resolves all four providers and passes them to Repository2Module.provideAuthRepository, so a
 * repository can rely on both API services.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.AuthRepository;
import com.lorvorix.retrofit.APIClinicianService;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIClinicianService> clinicianApiServiceProvider;

  /**
   * The constructor, create() and the static method all take the providers in the same order:
   * context, analytics, patient API, clinician API.
   */
  public Repository2Module_ProvideAuthRepositoryFactory(Provider<Context> appContextProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<APIService> apiServiceProvider,
      Provider<APIClinicianService> clinicianApiServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.clinicianApiServiceProvider = clinicianApiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // All four providers are resolved on every call, in argument order; if one of them throws, the
    // repository is not built.
    return provideAuthRepository(appContextProvider.get(), analyticsServiceProvider.get(), apiServiceProvider.get(), clinicianApiServiceProvider.get());
  }

  public static Repository2Module_ProvideAuthRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<APIService> apiServiceProvider,
      Provider<APIClinicianService> clinicianApiServiceProvider) {
    // Builds a new factory each time; no instance is shared, unlike the no-input factories.
    return new Repository2Module_ProvideAuthRepositoryFactory(appContextProvider, analyticsServiceProvider, apiServiceProvider, clinicianApiServiceProvider);
  }

  public static AuthRepository provideAuthRepository(Context appContext,
      AnalyticsService analyticsService, APIService apiService,
      APIClinicianService clinicianApiService) {
    // A null repository from the module is rejected here with an exception rather than handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideAuthRepository(appContext, analyticsService, apiService, clinicianApiService));
  }
}
