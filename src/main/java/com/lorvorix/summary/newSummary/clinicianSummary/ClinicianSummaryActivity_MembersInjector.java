package com.lorvorix.summary.newSummary.clinicianSummary;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.AnalyticsService;

/**
 * Sets the activity's two injected fields directly, so both fields must stay non-private and in
 * this package for the static setters to reach them.
 */
public final class ClinicianSummaryActivity_MembersInjector implements K5.b_2 {
  private final s6.a_2 analyticsServiceProvider;

  private final s6.a_2 configRepositoryProvider;

  public ClinicianSummaryActivity_MembersInjector(s6.a_2 analyticsServiceProvider,
      s6.a_2 configRepositoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static K5.b_2 create(
      s6.a_2 analyticsServiceProvider,
      s6.a_2 configRepositoryProvider) {
    return new ClinicianSummaryActivity_MembersInjector(analyticsServiceProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a ClinicianSummaryActivity fails here with ClassCastException.
    injectMembers((ClinicianSummaryActivity) instance);
  }

  /**
   * Each call takes a fresh get() from each provider field, analytics before config; a value of
   * another type fails at its cast.
   */
  public void injectMembers(ClinicianSummaryActivity instance) {
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
    injectConfigRepository(instance, (ConfigRepository) configRepositoryProvider.get());
  }

  public static void injectAnalyticsService(ClinicianSummaryActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectConfigRepository(ClinicianSummaryActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
