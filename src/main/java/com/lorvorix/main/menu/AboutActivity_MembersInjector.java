/*
 * Sets the two injected fields of an AboutActivity from the providers held since construction.
 * create() and the constructor only store the providers. injectMembers then pulls one value from
 * each provider and hands it to a public static setter, and the setters can also be called on
 * their own. Nothing is fetched until injectMembers runs.
 */
package com.lorvorix.main.menu;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.AnalyticsService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public AboutActivity_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AboutActivity_MembersInjector(analyticsServiceProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Each call asks its provider again, so whether two activities share an instance depends on
    // the provider's scope, not on this class.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectAnalyticsService(AboutActivity instance,
      AnalyticsService analyticsService) {
    // Writes the field directly, so AboutActivity must keep this field non-private and visible to
    // this package.
    instance.analyticsService = analyticsService;
  }

  public static void injectConfigRepository(AboutActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
