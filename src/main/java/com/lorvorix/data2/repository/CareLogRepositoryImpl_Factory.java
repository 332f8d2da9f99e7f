/*
 * Supplies CareLogRepositoryImpl instances to Dagger, each built around the APIClinicianService
 * read from the one stored provider.
 */
package com.lorvorix.data2.repository;

import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CareLogRepositoryImpl_Factory implements Factory<CareLogRepositoryImpl> {
  private final Provider<APIClinicianService> apiServiceProvider;

  public CareLogRepositoryImpl_Factory(Provider<APIClinicianService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CareLogRepositoryImpl get() {
    // The provider is asked again on each call. This factory holds no instance of its own and
    // returns a new repository every time.
    return newInstance(apiServiceProvider.get());
  }

  public static CareLogRepositoryImpl_Factory create(
      Provider<APIClinicianService> apiServiceProvider) {
    return new CareLogRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CareLogRepositoryImpl newInstance(APIClinicianService apiService) {
    return new CareLogRepositoryImpl(apiService);
  }
}
