/*
 * Injects WelcomingFragment's analyticsService field. injectMembers asks the stored Provider for a
 * service and hands it to the static injectAnalyticsService, which assigns it to the fragment.
 */
package com.lorvorix.account.registration.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lorvorix.services.AnalyticsService;

public final class WelcomingFragment_MembersInjector implements MembersInjector<WelcomingFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public WelcomingFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the provider without calling it, so no
   * AnalyticsService is obtained until injectMembers runs.
   */
  public static MembersInjector<WelcomingFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new WelcomingFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(WelcomingFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(WelcomingFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
