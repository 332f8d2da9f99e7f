/*
 * Dagger members injector that sets PatientManualLogin's analyticsService. It keeps the provider
 * given to the constructor or to create. Each injectMembers call fetches a value from that
 * provider and assigns it through the static setter.
 */
package com.lorvorix.account;

import com.lorvorix.services.AnalyticsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientManualLogin_MembersInjector implements MembersInjector<PatientManualLogin> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public PatientManualLogin_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<PatientManualLogin> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new PatientManualLogin_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(PatientManualLogin instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Callable directly to set the field, bypassing the provider.
   */
  public static void injectAnalyticsService(PatientManualLogin instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
