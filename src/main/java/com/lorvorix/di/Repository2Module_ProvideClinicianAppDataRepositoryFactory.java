/*
 * Dagger factory for the ClinicianAppDataRepository. Its only input is the clinician API service;
 * get() resolves that service on each call and passes it to
 * Repository2Module.provideClinicianAppDataRepository.
 */
package com.lorvorix.di;

import com.lorvorix.data2.repository.ClinicianAppDataRepository;
import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideClinicianAppDataRepositoryFactory implements Factory<ClinicianAppDataRepository> {
  private final Provider<APIClinicianService> clinicianServiceProvider;

  public Repository2Module_ProvideClinicianAppDataRepositoryFactory(
      Provider<APIClinicianService> clinicianServiceProvider) {
    this.clinicianServiceProvider = clinicianServiceProvider;
  }

  @Override
  public ClinicianAppDataRepository get() {
    // Each call asks both the service provider and the module again, so repeated get() calls can
    // yield distinct repositories unless the binding is scoped.
    return provideClinicianAppDataRepository(clinicianServiceProvider.get());
  }

  public static Repository2Module_ProvideClinicianAppDataRepositoryFactory create(
      Provider<APIClinicianService> clinicianServiceProvider) {
    return new Repository2Module_ProvideClinicianAppDataRepositoryFactory(clinicianServiceProvider);
  }

  public static ClinicianAppDataRepository provideClinicianAppDataRepository(
      APIClinicianService clinicianService) {
    // A null result from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideClinicianAppDataRepository(clinicianService));
  }
}
