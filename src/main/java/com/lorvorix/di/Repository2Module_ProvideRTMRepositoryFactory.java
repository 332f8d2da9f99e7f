/*
 * Creates an RTMMonitoringRepository from an APIClinicianService through Repository2Module's
 * provideRTMRepository. The field and parameter are named apiService, but the type they carry is
 * APIClinicianService, not APIService.
 */
package com.lorvorix.di;

import com.lorvorix.data2.repository.RTMMonitoringRepository;
import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideRTMRepositoryFactory implements Factory {
  private final Provider<APIClinicianService> apiServiceProvider;

  public Repository2Module_ProvideRTMRepositoryFactory(
      Provider<APIClinicianService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RTMMonitoringRepository get() {
    // Resolves the clinician service on each call and keeps no repository.
    return provideRTMRepository(apiServiceProvider.get());
  }

  public static Repository2Module_ProvideRTMRepositoryFactory create(
      Provider<APIClinicianService> apiServiceProvider) {
    return new Repository2Module_ProvideRTMRepositoryFactory(apiServiceProvider);
  }

  public static RTMMonitoringRepository provideRTMRepository(APIClinicianService apiService) {
    // A null repository from the module raises an exception.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideRTMRepository(apiService));
  }
}
