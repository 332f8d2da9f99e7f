/*
 * Fills five fields of a MainActivity from Dagger providers: ConfigRepository, ProfileRepository,
 * FeatureMapService, AnalyticsService and StepCounterRepository. injectMembers resolves each
 * provider in that order and hands the value to a static setter that assigns the field directly,
 * so those fields must be visible from this package and hold their values only after injection.
 * create and the constructor build the same injector.
 */
package com.lorvorix.main;

import dagger.MembersInjector;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.ProfileRepository;
import com.lorvorix.data2.repository.StepCounterRepository;
import com.lorvorix.services.AnalyticsService;
import com.lorvorix.services.FeatureMapService;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each Provider stays unresolved until injectMembers runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FeatureMapService> fmServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<StepCounterRepository> stepCounterRepositoryProvider;

  public MainActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FeatureMapService> fmServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<StepCounterRepository> stepCounterRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.fmServiceProvider = fmServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.stepCounterRepositoryProvider = stepCounterRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FeatureMapService> fmServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<StepCounterRepository> stepCounterRepositoryProvider) {
    return new MainActivity_MembersInjector(configRepositoryProvider, profileRepositoryProvider, fmServiceProvider, analyticsServiceProvider, stepCounterRepositoryProvider);
  }

  /**
   * Each call reads every provider again, so a second activity may receive different instances,
   * depending on the providers.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Order matters only if a provider's get() has side effects; each setter just stores its
    // value.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectFmService(instance, fmServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectStepCounterRepository(instance, stepCounterRepositoryProvider.get());
  }

  /**
   * The static setters let one field be assigned without building the injector, and they store
   * null without checking.
   */
  public static void injectAnalyticsService(MainActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectConfigRepository(MainActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectFmService(MainActivity instance, FeatureMapService fmService) {
    instance.fmService = fmService;
  }

  public static void injectProfileRepository(MainActivity instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectStepCounterRepository(MainActivity instance,
      StepCounterRepository stepCounterRepository) {
    instance.stepCounterRepository = stepCounterRepository;
  }
}
