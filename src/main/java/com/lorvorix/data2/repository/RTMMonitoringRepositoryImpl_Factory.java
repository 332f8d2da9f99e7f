/*
 * Supplies RTMMonitoringRepositoryImpl instances to Dagger from a single APIClinicianService
 * provider, building a new repository on each get().
 */
package com.lorvorix.data2.repository;

import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RTMMonitoringRepositoryImpl_Factory implements Factory<RTMMonitoringRepositoryImpl> {
  private final Provider<APIClinicianService> apiServiceProvider;

  public RTMMonitoringRepositoryImpl_Factory(Provider<APIClinicianService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RTMMonitoringRepositoryImpl get() {
    // The service is requested from the provider at call time. A provider that yields a scoped
    // instance therefore lets several repositories share it.
    return newInstance(apiServiceProvider.get());
  }

  public static RTMMonitoringRepositoryImpl_Factory create(
      Provider<APIClinicianService> apiServiceProvider) {
    return new RTMMonitoringRepositoryImpl_Factory(apiServiceProvider);
  }

  public static RTMMonitoringRepositoryImpl newInstance(APIClinicianService apiService) {
    return new RTMMonitoringRepositoryImpl(apiService);
  }
}
