package com.lorvorix.clinician;

import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of InvitePatientAppActivity from providers each time an instance is injected.
 */
public final class InvitePatientAppActivity_MembersInjector implements MembersInjector<InvitePatientAppActivity> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public InvitePatientAppActivity_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<InvitePatientAppActivity> create(Provider<AnalyticsService> analyticsServiceProvider) {
    return new InvitePatientAppActivity_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(InvitePatientAppActivity instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(InvitePatientAppActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
