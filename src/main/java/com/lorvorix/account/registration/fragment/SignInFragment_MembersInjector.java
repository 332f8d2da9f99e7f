/*
 * Sets SignInFragment's analyticsService field from a Provider. injectMembers pulls one
 * AnalyticsService from the provider on each call and passes it to the static
 * injectAnalyticsService, which writes the field directly.
 */
package com.lorvorix.account.registration.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lorvorix.services.AnalyticsService;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public SignInFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new SignInFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Calls get() on each injection, so whether instances share one service depends on the
    // provider's scope.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(SignInFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
