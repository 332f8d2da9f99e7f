package com.lorvorix.clinician.patientOverview;

import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ClinicianPatientActivity from providers each time an instance is injected.
 */
public final class ClinicianPatientActivity_MembersInjector implements MembersInjector<ClinicianPatientActivity> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<APIService> apiServiceProvider;

  public ClinicianPatientActivity_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<APIService> apiServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ClinicianPatientActivity> create(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<APIService> apiServiceProvider) {
    return new ClinicianPatientActivity_MembersInjector(analyticsServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ClinicianPatientActivity instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectAnalyticsService(ClinicianPatientActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectApiService(ClinicianPatientActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
