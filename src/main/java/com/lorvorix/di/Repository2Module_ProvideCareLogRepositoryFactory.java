/*
 * Dagger factory for the CareLogRepository. Its only input is the clinician API service, which
 * get() resolves each time and passes to Repository2Module.provideCareLogRepository.
 */
package com.lorvorix.di;

import com.lorvorix.data2.repository.CareLogRepository;
import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideCareLogRepositoryFactory implements Factory<CareLogRepository> {
  private final Provider<APIClinicianService> clinicianServiceProvider;

  public Repository2Module_ProvideCareLogRepositoryFactory(
      Provider<APIClinicianService> clinicianServiceProvider) {
    this.clinicianServiceProvider = clinicianServiceProvider;
  }

  @Override
  public CareLogRepository get() {
    // No caching here; whether callers share one repository depends on how the component scopes
    // this binding.
    return provideCareLogRepository(clinicianServiceProvider.get());
  }

  public static Repository2Module_ProvideCareLogRepositoryFactory create(
      Provider<APIClinicianService> clinicianServiceProvider) {
    return new Repository2Module_ProvideCareLogRepositoryFactory(clinicianServiceProvider);
  }

  public static CareLogRepository provideCareLogRepository(APIClinicianService clinicianService) {
    // Throws if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideCareLogRepository(clinicianService));
  }
}
