package com.lorvorix.summary.noSummary;

import K5.b_2;

import com.lorvorix.data2.repository.ConfigRepository;

import s6.a_2;

/**
 * Sets TimeOutFragment's fields; the provider is asked for a ConfigRepository on every
 * injectMembers call.
 */
public final class TimeOutFragment_MembersInjector implements b_2 {
  private final a_2 configRepositoryProvider;

  public TimeOutFragment_MembersInjector(a_2 configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static b_2 create(
      a_2 configRepositoryProvider) {
    return new TimeOutFragment_MembersInjector(configRepositoryProvider);
  }

  /**
   * Untyped entry point: any instance other than a TimeOutFragment throws ClassCastException here.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((TimeOutFragment) instance);
  }

  public void injectMembers(TimeOutFragment instance) {
    injectConfigRepository(instance, (ConfigRepository) configRepositoryProvider.get());
  }

  public static void injectConfigRepository(TimeOutFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
