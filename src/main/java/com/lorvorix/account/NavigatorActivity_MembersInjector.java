/*
 * Dagger members injector that assigns four dependencies into a NavigatorActivity: the config and
 * profile repositories, the API service and the analytics service. Each field has its own
 * provider, kept from construction, and its own public static setter. injectMembers pulls one
 * value from each provider and writes the fields in a fixed order, config first and analytics
 * last, so a provider that throws leaves the later fields unassigned. create is only a factory
 * over the constructor.
 */
package com.lorvorix.account;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.ProfileRepository;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

public final class NavigatorActivity_MembersInjector implements dagger.MembersInjector<NavigatorActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever its provider
   * returns at that moment.
   */
  private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;

  private final javax.inject.Provider<APIService> apiServiceProvider;

  private final javax.inject.Provider<AnalyticsService> analyticsServiceProvider;

  public NavigatorActivity_MembersInjector(
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<APIService> apiServiceProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static dagger.MembersInjector<NavigatorActivity> create(
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<APIService> apiServiceProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider) {
    return new NavigatorActivity_MembersInjector(configRepositoryProvider,
        profileRepositoryProvider, apiServiceProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(NavigatorActivity instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectConfigRepository(NavigatorActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectProfileRepository(NavigatorActivity instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectApiService(NavigatorActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectAnalyticsService(NavigatorActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
