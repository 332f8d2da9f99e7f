package com.lorvorix.clinician;

import com.lorvorix.data2.repository.ClinicianRepository;
import com.lorvorix.data2.repository.ConfigClinicianRepository;
import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ClinicianMainActivity from providers each time an instance is injected.
 */
public final class ClinicianMainActivity_MembersInjector implements MembersInjector<ClinicianMainActivity> {
  private final Provider<ClinicianRepository> clinicianRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConfigClinicianRepository> configRepositoryProvider;

  public ClinicianMainActivity_MembersInjector(Provider<ClinicianRepository> clinicianRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigClinicianRepository> configRepositoryProvider) {
    this.clinicianRepositoryProvider = clinicianRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ClinicianMainActivity> create(Provider<ClinicianRepository> clinicianRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigClinicianRepository> configRepositoryProvider) {
    return new ClinicianMainActivity_MembersInjector(clinicianRepositoryProvider, analyticsServiceProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ClinicianMainActivity instance) {
    injectClinicianRepository(instance, clinicianRepositoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectClinicianRepository(ClinicianMainActivity instance, ClinicianRepository clinicianRepository) {
    instance.clinicianRepository = clinicianRepository;
  }

  public static void injectAnalyticsService(ClinicianMainActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectConfigRepository(ClinicianMainActivity instance, ConfigClinicianRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
