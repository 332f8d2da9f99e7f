package com.lorvorix.clinician.patientOverview;

import com.lorvorix.rtm.monitoringService.RTMService;
import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ClinicianOverviewFragment from providers each time an instance is injected.
 */
public final class ClinicianOverviewFragment_MembersInjector implements MembersInjector<ClinicianOverviewFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RTMService> rtmServiceProvider;

  public ClinicianOverviewFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RTMService> rtmServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.rtmServiceProvider = rtmServiceProvider;
  }

  public static MembersInjector<ClinicianOverviewFragment> create(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RTMService> rtmServiceProvider) {
    return new ClinicianOverviewFragment_MembersInjector(analyticsServiceProvider, rtmServiceProvider);
  }

  @Override
  public void injectMembers(ClinicianOverviewFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectRtmService(instance, rtmServiceProvider.get());
  }

  public static void injectAnalyticsService(ClinicianOverviewFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectRtmService(ClinicianOverviewFragment instance, RTMService rtmService) {
    instance.rtmService = rtmService;
  }
}
