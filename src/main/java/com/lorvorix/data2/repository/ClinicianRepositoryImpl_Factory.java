/*
 * Supplies ClinicianRepositoryImpl instances to Dagger, built from an APIClinicianService and an
 * app Context. Both providers are stored at construction and read only inside get(), which hands
 * the two values to newInstance in that order.
 */
package com.lorvorix.data2.repository;

import android.content.Context;

import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClinicianRepositoryImpl_Factory implements Factory<ClinicianRepositoryImpl> {
  private final Provider<APIClinicianService> apiServiceProvider;

  private final Provider<Context> appContextProvider;

  public ClinicianRepositoryImpl_Factory(Provider<APIClinicianService> apiServiceProvider,
      Provider<Context> appContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ClinicianRepositoryImpl get() {
    // Argument order matters here: the service comes first and the Context second, matching the
    // constructor call in newInstance.
    return newInstance(apiServiceProvider.get(), appContextProvider.get());
  }

  public static ClinicianRepositoryImpl_Factory create(
      Provider<APIClinicianService> apiServiceProvider, Provider<Context> appContextProvider) {
    return new ClinicianRepositoryImpl_Factory(apiServiceProvider, appContextProvider);
  }

  public static ClinicianRepositoryImpl newInstance(APIClinicianService apiService,
      Context appContext) {
    return new ClinicianRepositoryImpl(apiService, appContext);
  }
}
