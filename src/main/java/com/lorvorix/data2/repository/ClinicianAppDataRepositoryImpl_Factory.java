/*
 * Supplies ClinicianAppDataRepositoryImpl instances to Dagger from a single APIClinicianService
 * provider. create() wraps the provider and get() builds the repository.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClinicianAppDataRepositoryImpl_Factory implements Factory<ClinicianAppDataRepositoryImpl> {
  private final Provider<APIClinicianService> apiServiceProvider;

  public ClinicianAppDataRepositoryImpl_Factory(Provider<APIClinicianService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ClinicianAppDataRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ClinicianAppDataRepositoryImpl_Factory create(
      Provider<APIClinicianService> apiServiceProvider) {
    return new ClinicianAppDataRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Takes an already resolved service and calls the constructor directly. get() routes through
   * here, so both paths build the object the same way.
   */
  public static ClinicianAppDataRepositoryImpl newInstance(APIClinicianService apiService) {
    return new ClinicianAppDataRepositoryImpl(apiService);
  }
}
