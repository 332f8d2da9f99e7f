/*
 * Assigns the three dependencies of the active patients fragment. Each one is pulled from its own
 * Provider at the moment of injection and written straight into a fragment field. The untyped
 * injectMembers bridges Dagger's MembersInjector interface to the typed version. Each static
 * inject method can also be called alone to set a single field.
 */
package com.lorvorix.clinician.fragment;

import com.lorvorix.data2.repository.ClinicianRepository;
import com.lorvorix.data2.repository.ConfigClinicianRepository;
import com.lorvorix.services.AnalyticsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClinicianActivePatientsFragment_MembersInjector implements MembersInjector {
  private final Provider clinicianConfigProvider;

  private final Provider clinicianRepositoryProvider;

  private final Provider analyticsServiceProvider;

  public ClinicianActivePatientsFragment_MembersInjector(
      Provider clinicianConfigProvider,
      Provider clinicianRepositoryProvider,
      Provider analyticsServiceProvider) {
    this.clinicianConfigProvider = clinicianConfigProvider;
    this.clinicianRepositoryProvider = clinicianRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector create(
      Provider clinicianConfigProvider,
      Provider clinicianRepositoryProvider,
      Provider analyticsServiceProvider) {
    return new ClinicianActivePatientsFragment_MembersInjector(clinicianConfigProvider, clinicianRepositoryProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing an object of any other class throws ClassCastException at this cast.
    injectMembers((ClinicianActivePatientsFragment) instance);
  }

  /**
   * Calls get on each provider on every injection, so whether the fragment receives a shared or a
   * fresh instance depends on how that provider is scoped.
   */
  public void injectMembers(ClinicianActivePatientsFragment instance) {
    injectClinicianConfig(instance, (ConfigClinicianRepository) clinicianConfigProvider.get());
    injectClinicianRepository(instance, (ClinicianRepository) clinicianRepositoryProvider.get());
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
  }

  public static void injectClinicianConfig(ClinicianActivePatientsFragment instance,
      ConfigClinicianRepository clinicianConfig) {
    // Assigns the field directly, so the field cannot be private in the fragment.
    instance.clinicianConfig = clinicianConfig;
  }

  public static void injectClinicianRepository(ClinicianActivePatientsFragment instance,
      ClinicianRepository clinicianRepository) {
    instance.clinicianRepository = clinicianRepository;
  }

  public static void injectAnalyticsService(ClinicianActivePatientsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
