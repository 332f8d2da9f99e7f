package com.lorvorix.account;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.ProfileRepository;
import com.lorvorix.retrofit.APIService;
import com.lorvorix.services.AnalyticsService;

/**
 * Fills four fields of NavigatorActivity. Each field must stay non-private for the assignments
 * below to compile.
 */
public final class NavigatorActivity_MembersInjector implements K5.b_2<NavigatorActivity> {
  private final s6.a_2<ConfigRepository> configRepositoryProvider;

  private final s6.a_2<ProfileRepository> profileRepositoryProvider;

  private final s6.a_2<APIService> apiServiceProvider;

  private final s6.a_2<AnalyticsService> analyticsServiceProvider;

  /**
   * Sources are only stored here; none is queried until injectMembers runs.
   */
  public NavigatorActivity_MembersInjector(
      s6.a_2<ConfigRepository> configRepositoryProvider,
      s6.a_2<ProfileRepository> profileRepositoryProvider,
      s6.a_2<APIService> apiServiceProvider,
      s6.a_2<AnalyticsService> analyticsServiceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static K5.b_2<NavigatorActivity> create(
      s6.a_2<ConfigRepository> configRepositoryProvider,
      s6.a_2<ProfileRepository> profileRepositoryProvider,
      s6.a_2<APIService> apiServiceProvider,
      s6.a_2<AnalyticsService> analyticsServiceProvider) {
    return new NavigatorActivity_MembersInjector(configRepositoryProvider,
        profileRepositoryProvider, apiServiceProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(NavigatorActivity instance) {
    // Each source is queried once per call, in this order. If one get() throws, the earlier fields
    // stay set and the later ones stay unassigned.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Each static setter assigns one field without any source lookup, so a caller can set it apart
   * from injectMembers.
   */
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
