package com.lorvorix.account;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.AnalyticsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InvitationSignInActivity_MembersInjector implements MembersInjector<InvitationSignInActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public InvitationSignInActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<InvitationSignInActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new InvitationSignInActivity_MembersInjector(configRepositoryProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(InvitationSignInActivity instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectConfigRepository(InvitationSignInActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectAnalyticsService(InvitationSignInActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
