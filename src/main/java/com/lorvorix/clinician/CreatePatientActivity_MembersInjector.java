package com.lorvorix.clinician;

import com.lorvorix.data2.repository.ClinicianRepository;
import com.lorvorix.data2.repository.ConfigClinicianRepository;
import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of CreatePatientActivity from providers each time an instance is injected.
 */
public final class CreatePatientActivity_MembersInjector implements MembersInjector<CreatePatientActivity> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ClinicianRepository> clinicianRepositoryProvider;

  private final Provider<ConfigClinicianRepository> configRepositoryProvider;

  public CreatePatientActivity_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ClinicianRepository> clinicianRepositoryProvider,
      Provider<ConfigClinicianRepository> configRepositoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clinicianRepositoryProvider = clinicianRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CreatePatientActivity> create(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ClinicianRepository> clinicianRepositoryProvider,
      Provider<ConfigClinicianRepository> configRepositoryProvider) {
    return new CreatePatientActivity_MembersInjector(analyticsServiceProvider, clinicianRepositoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(CreatePatientActivity instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectClinicianRepository(instance, clinicianRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectAnalyticsService(CreatePatientActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectClinicianRepository(CreatePatientActivity instance, ClinicianRepository clinicianRepository) {
    instance.clinicianRepository = clinicianRepository;
  }

  public static void injectConfigRepository(CreatePatientActivity instance, ConfigClinicianRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
