package com.lorvorix.clinician.patientOverview;

import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ClinicianDetailsFragment from providers each time an instance is injected.
 */
public final class ClinicianDetailsFragment_MembersInjector implements MembersInjector<ClinicianDetailsFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ClinicianDetailsFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<ClinicianDetailsFragment> create(Provider<AnalyticsService> analyticsServiceProvider) {
    return new ClinicianDetailsFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ClinicianDetailsFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(ClinicianDetailsFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
