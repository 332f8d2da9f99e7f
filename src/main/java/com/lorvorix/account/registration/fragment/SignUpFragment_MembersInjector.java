/*
 * Fills SignUpFragment's analyticsService field. injectMembers takes a service from the stored
 * Provider each time it runs, and the static injectAnalyticsService assigns it to the instance.
 */
package com.lorvorix.account.registration.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lorvorix.services.AnalyticsService;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public SignUpFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new SignUpFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(SignUpFragment instance,
      AnalyticsService analyticsService) {
    // The field is written directly, so analyticsService must be visible in this package and must
    // not be final.
    instance.analyticsService = analyticsService;
  }
}
