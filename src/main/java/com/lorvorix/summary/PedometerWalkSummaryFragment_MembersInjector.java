/*
 * Dagger members injector that sets a PedometerWalkSummaryFragment's analyticsService field from a
 * provider.
 */
package com.lorvorix.summary;

import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PedometerWalkSummaryFragment_MembersInjector implements MembersInjector<PedometerWalkSummaryFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public PedometerWalkSummaryFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<PedometerWalkSummaryFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new PedometerWalkSummaryFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(PedometerWalkSummaryFragment instance) {
    // Calls get() on the provider at every injection; whether that yields one shared service
    // depends on the provider's scope.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Static and taking the service directly, so the field can be set without a members injector
   * instance.
   */
  public static void injectAnalyticsService(PedometerWalkSummaryFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
