/*
 * Dagger members injector that sets a SummaryActivity's analyticsService and configRepository
 * fields, each from its own provider.
 */
package com.lorvorix.summary.newSummary;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Providers are held rather than instances, so each injectMembers call asks them again.
   */
  public SummaryActivity_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<SummaryActivity> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SummaryActivity_MembersInjector(analyticsServiceProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryActivity instance) {
    // The analytics service is set before the config repository, and each get() happens just
    // before its own assignment.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Static so the field can be set with a service already in hand and no injector instance.
   */
  public static void injectAnalyticsService(SummaryActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Same pattern for the config repository field, which injectMembers sets after the analytics
   * service.
   */
  public static void injectConfigRepository(SummaryActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
