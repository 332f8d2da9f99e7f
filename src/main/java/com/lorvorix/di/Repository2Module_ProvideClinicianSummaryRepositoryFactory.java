/*
 * Dagger factory for the SummaryRepository. On each get() it resolves the clinician API service
 * and a Context and passes them to Repository2Module.provideClinicianSummaryRepository.
 */
package com.lorvorix.di;

import android.content.Context;

import com.lorvorix.data2.repository.SummaryRepository;
import com.lorvorix.retrofit.APIClinicianService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository2Module_ProvideClinicianSummaryRepositoryFactory implements Factory<SummaryRepository> {
  private final Provider<APIClinicianService> clinicianServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The parameter order is service first, context second, and the same order holds in create() and
   * the static method.
   */
  public Repository2Module_ProvideClinicianSummaryRepositoryFactory(
      Provider<APIClinicianService> clinicianServiceProvider, Provider<Context> contextProvider) {
    this.clinicianServiceProvider = clinicianServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SummaryRepository get() {
    // Nothing is cached; each call resolves both inputs again and asks the module for a
    // repository.
    return provideClinicianSummaryRepository(clinicianServiceProvider.get(), contextProvider.get());
  }

  public static Repository2Module_ProvideClinicianSummaryRepositoryFactory create(
      Provider<APIClinicianService> clinicianServiceProvider, Provider<Context> contextProvider) {
    return new Repository2Module_ProvideClinicianSummaryRepositoryFactory(clinicianServiceProvider, contextProvider);
  }

  public static SummaryRepository provideClinicianSummaryRepository(
      APIClinicianService clinicianService, Context context) {
    // A null repository from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(Repository2Module.INSTANCE.provideClinicianSummaryRepository(clinicianService, context));
  }
}
