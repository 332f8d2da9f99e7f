/*
 * Dagger MembersInjector that fills CreateNewPatientFragment's injected fields from two providers;
 * injectMembers pulls a value from each provider and writes it straight into the fragment, first
 * the repository and then the analytics service.
 */
package com.lorvorix.clinician.addPatient;

import com.lorvorix.data2.repository.ClinicianRepository;
import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewPatientFragment_MembersInjector implements MembersInjector<CreateNewPatientFragment> {
  /**
   * Each injectMembers call asks the provider again, so whether instances are shared depends on
   * the provider's binding scope.
   */
  private final Provider<ClinicianRepository> clinicianRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CreateNewPatientFragment_MembersInjector(
      Provider<ClinicianRepository> clinicianRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.clinicianRepositoryProvider = clinicianRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Static factory, so callers can build the injector without naming the constructor.
   */
  public static MembersInjector<CreateNewPatientFragment> create(
      Provider<ClinicianRepository> clinicianRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CreateNewPatientFragment_MembersInjector(clinicianRepositoryProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(CreateNewPatientFragment instance) {
    injectClinicianRepository(instance, clinicianRepositoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectClinicianRepository(CreateNewPatientFragment instance,
      ClinicianRepository clinicianRepository) {
    // Direct field write, so the fragment's field cannot be private; the static form lets other
    // code inject just this one field.
    instance.clinicianRepository = clinicianRepository;
  }

  public static void injectAnalyticsService(CreateNewPatientFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
