/*
 * Builds AuthRepository instances for Dagger from four providers: an APIService, an
 * APIClinicianService, an app Context and an AnalyticsService. Each get() call pulls one value
 * from every provider and passes them in that fixed order to newInstance, which runs the
 * constructor. The create() method is the static entry point that wires the providers into a
 * factory.
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.retrofit.APIClinicianService;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIClinicianService> apiClinicianServiceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AuthRepository_Factory(Provider<APIService> apiServiceProvider,
      Provider<APIClinicianService> apiClinicianServiceProvider,
      Provider<Context> appContextProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiClinicianServiceProvider = apiClinicianServiceProvider;
    this.appContextProvider = appContextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // Providers are read on every call rather than cached here. Whether two get() results share
    // dependencies therefore depends on how each Provider is scoped.
    return newInstance(apiServiceProvider.get(), apiClinicianServiceProvider.get(), appContextProvider.get(), analyticsServiceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<APIService> apiServiceProvider,
      Provider<APIClinicianService> apiClinicianServiceProvider,
      Provider<Context> appContextProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AuthRepository_Factory(apiServiceProvider, apiClinicianServiceProvider, appContextProvider, analyticsServiceProvider);
  }

  public static AuthRepository newInstance(APIService apiService,
      APIClinicianService apiClinicianService, Context appContext,
      AnalyticsService analyticsService) {
    return new AuthRepository(apiService, apiClinicianService, appContext, analyticsService);
  }
}
