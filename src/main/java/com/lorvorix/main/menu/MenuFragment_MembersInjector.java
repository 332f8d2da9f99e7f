/*
 * Sets the three injected fields of a MenuFragment. The constructor and create() only keep the
 * providers. injectMembers fetches one value from each provider and assigns it through a public
 * static setter, and those setters can also be used alone. No provider is read before
 * injectMembers runs.
 */
package com.lorvorix.main.menu;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.AnalyticsService;
import com.lorvorix.services.FeatureMapService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the value stored in the fragment's fmService field.
   */
  private final Provider<FeatureMapService> fmServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MenuFragment_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureMapService> fmServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.fmServiceProvider = fmServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureMapService> fmServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MenuFragment_MembersInjector(configRepositoryProvider, fmServiceProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Fields are set one after another; if a later provider throws, the earlier fields are already
    // assigned and the rest stay unset.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectFmService(instance, fmServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectConfigRepository(MenuFragment instance,
      ConfigRepository configRepository) {
    // Direct field writes require these MenuFragment fields to stay non-private and visible to
    // this package.
    instance.configRepository = configRepository;
  }

  public static void injectFmService(MenuFragment instance, FeatureMapService fmService) {
    instance.fmService = fmService;
  }

  public static void injectAnalyticsService(MenuFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
