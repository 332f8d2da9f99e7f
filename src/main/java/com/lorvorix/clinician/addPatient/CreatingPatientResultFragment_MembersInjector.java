/*
 * Dagger MembersInjector for CreatingPatientResultFragment that sets its single injected field,
 * the analytics service, from a provider.
 */
package com.lorvorix.clinician.addPatient;

import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatingPatientResultFragment_MembersInjector implements MembersInjector<CreatingPatientResultFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CreatingPatientResultFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<CreatingPatientResultFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CreatingPatientResultFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(CreatingPatientResultFragment instance) {
    // Calls get() afresh on each injection, so the instance received depends on the provider's
    // scope.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(CreatingPatientResultFragment instance,
      AnalyticsService analyticsService) {
    // Writes the field directly, so it must be visible from this package; static so it can be
    // called without an injector instance.
    instance.analyticsService = analyticsService;
  }
}
