/*
 * Dagger members injector that writes two dependencies, the config repository and the analytics
 * service, into a VerifyPhoneActivity. Providers given to the constructor or to create are stored.
 * Each injectMembers call reads both providers and assigns the values through the static setters,
 * config first.
 */
package com.lorvorix.account;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.AnalyticsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new VerifyPhoneActivity_MembersInjector(configRepositoryProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    // Runs first, so if this provider throws, the analytics field is never written.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectConfigRepository(VerifyPhoneActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectAnalyticsService(VerifyPhoneActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
