package com.lorvorix.account;

import com.lorvorix.services.AnalyticsService;

/**
 * Sets only analyticsService on PatientManualLogin. That field must stay non-private so this
 * package can assign it.
 */
public final class PatientManualLogin_MembersInjector implements K5.b_2<PatientManualLogin> {
  private final s6.a_2<AnalyticsService> analyticsServiceProvider;

  public PatientManualLogin_MembersInjector(s6.a_2<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static K5.b_2<PatientManualLogin> create(
      s6.a_2<AnalyticsService> analyticsServiceProvider) {
    return new PatientManualLogin_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(PatientManualLogin instance) {
    // Queried on each call; nothing is cached between injections.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(PatientManualLogin instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
