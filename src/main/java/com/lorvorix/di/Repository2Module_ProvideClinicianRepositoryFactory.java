/*
 * Dagger factory for the ClinicianRepository. It pairs the clinician API service with the
 * application context and delegates the construction to
 * Repository2Module.provideClinicianRepository.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.ClinicianRepository;
import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideClinicianRepositoryFactory implements Factory<ClinicianRepository> {
  private final Provider<APIClinicianService> apiServiceProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Unlike most sibling factories, the API service comes first and the context second, and
   * create() and the static method keep that order.
   */
  public Repository2Module_ProvideClinicianRepositoryFactory(
      Provider<APIClinicianService> apiServiceProvider, Provider<Context> appContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ClinicianRepository get() {
    // Both providers are resolved on every call, in parameter order.
    return provideClinicianRepository(apiServiceProvider.get(), appContextProvider.get());
  }

  public static Repository2Module_ProvideClinicianRepositoryFactory create(
      Provider<APIClinicianService> apiServiceProvider, Provider<Context> appContextProvider) {
    return new Repository2Module_ProvideClinicianRepositoryFactory(apiServiceProvider, appContextProvider);
  }

  public static ClinicianRepository provideClinicianRepository(APIClinicianService apiService,
      Context appContext) {
    // Throws if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideClinicianRepository(apiService, appContext));
  }
}
