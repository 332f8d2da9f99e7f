/*
 * Fills the activity's analyticsService and configRepository fields from two providers. The
 * constructor or create stores the providers. injectMembers, in either overload, calls get on each
 * provider and passes the result to a static setter that writes the field directly, so both fields
 * must be reachable from this package.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.AnalyticsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClinicianSummaryActivity_MembersInjector implements MembersInjector {
  private final Provider analyticsServiceProvider;

  private final Provider configRepositoryProvider;

  public ClinicianSummaryActivity_MembersInjector(Provider analyticsServiceProvider,
      Provider configRepositoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector create(
      Provider analyticsServiceProvider,
      Provider configRepositoryProvider) {
    return new ClinicianSummaryActivity_MembersInjector(analyticsServiceProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped overload casts its argument, so passing anything but a ClinicianSummaryActivity
    // throws ClassCastException.
    injectMembers((ClinicianSummaryActivity) instance);
  }

  /**
   * Analytics is fetched and written before config, and each call asks both providers again.
   */
  public void injectMembers(ClinicianSummaryActivity instance) {
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
    injectConfigRepository(instance, (ConfigRepository) configRepositoryProvider.get());
  }

  /**
   * The static setters let a caller set one field on its own without the providers.
   */
  public static void injectAnalyticsService(ClinicianSummaryActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectConfigRepository(ClinicianSummaryActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
