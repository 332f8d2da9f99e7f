/*
 * Fills the configRepository and stepCounterRepository fields of a SettingsFragment from two
 * providers. create and the constructor only store the providers; injectMembers asks each provider
 * for a value at injection time, config first, and assigns it through the static setters, which
 * can also be called directly with ready instances.
 */
package com.lorvorix.main.menu.settings;

import dagger.MembersInjector;

import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.StepCounterRepository;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StepCounterRepository> stepCounterRepositoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StepCounterRepository> stepCounterRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.stepCounterRepositoryProvider = stepCounterRepositoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StepCounterRepository> stepCounterRepositoryProvider) {
    return new SettingsFragment_MembersInjector(configRepositoryProvider, stepCounterRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Values are fetched on each injectMembers call, so whether two fragments share a repository
    // depends on the providers' scope.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectStepCounterRepository(instance, stepCounterRepositoryProvider.get());
  }

  public static void injectConfigRepository(SettingsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectStepCounterRepository(SettingsFragment instance,
      StepCounterRepository stepCounterRepository) {
    instance.stepCounterRepository = stepCounterRepository;
  }
}
