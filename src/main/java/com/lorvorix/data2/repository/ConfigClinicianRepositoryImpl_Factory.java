/*
 * Supplies ConfigClinicianRepositoryImpl instances to Dagger from an app Context, an
 * APIClinicianService and an AnalyticsService. The providers are fixed at construction and read in
 * get(), which passes the three values to newInstance with the Context first.
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.retrofit.APIClinicianService;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigClinicianRepositoryImpl_Factory implements Factory<ConfigClinicianRepositoryImpl> {
  /**
   * This stays unread until get() runs, so no Context is resolved when the factory is built.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<APIClinicianService> apiServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ConfigClinicianRepositoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<APIClinicianService> apiServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ConfigClinicianRepositoryImpl get() {
    // The Context goes first here, unlike factories in this package that take the service first.
    // The order must follow the constructor call in newInstance.
    return newInstance(appContextProvider.get(), apiServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static ConfigClinicianRepositoryImpl_Factory create(Provider<Context> appContextProvider,
      Provider<APIClinicianService> apiServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ConfigClinicianRepositoryImpl_Factory(appContextProvider, apiServiceProvider, analyticsServiceProvider);
  }

  public static ConfigClinicianRepositoryImpl newInstance(Context appContext,
      APIClinicianService apiService, AnalyticsService analyticsService) {
    return new ConfigClinicianRepositoryImpl(appContext, apiService, analyticsService);
  }
}
