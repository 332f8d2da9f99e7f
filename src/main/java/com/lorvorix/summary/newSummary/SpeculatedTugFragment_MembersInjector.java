/*
 * Dagger members injector that fills a SpeculatedTugFragment's analyticsService field from a
 * provider.
 */
package com.lorvorix.summary.newSummary;

import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeculatedTugFragment_MembersInjector implements MembersInjector<SpeculatedTugFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public SpeculatedTugFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<SpeculatedTugFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new SpeculatedTugFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(SpeculatedTugFragment instance) {
    // Calls get() on each injection, so the provider's scope decides whether instances are shared.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Static helper that assigns the field directly; injectMembers uses it, and it needs no injector
   * instance.
   */
  public static void injectAnalyticsService(SpeculatedTugFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
