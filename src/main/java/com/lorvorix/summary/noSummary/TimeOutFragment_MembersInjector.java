/*
 * Injects a ConfigRepository into TimeOutFragment. injectMembers takes a value from the provider
 * on each call and writes it to the fragment's configRepository field through the static setter.
 */
package com.lorvorix.summary.noSummary;

import dagger.MembersInjector;

import com.lorvorix.data2.repository.ConfigRepository;

import javax.inject.Provider;

public final class TimeOutFragment_MembersInjector implements MembersInjector {
  /**
   * This is a raw Provider. Its value is cast to ConfigRepository in injectMembers, so a provider
   * of another type fails there.
   */
  private final Provider configRepositoryProvider;

  public TimeOutFragment_MembersInjector(Provider configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector create(
      Provider configRepositoryProvider) {
    return new TimeOutFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped bridge required by MembersInjector. A non-TimeOutFragment argument throws
    // ClassCastException here.
    injectMembers((TimeOutFragment) instance);
  }

  public void injectMembers(TimeOutFragment instance) {
    injectConfigRepository(instance, (ConfigRepository) configRepositoryProvider.get());
  }

  public static void injectConfigRepository(TimeOutFragment instance,
      ConfigRepository configRepository) {
    // Writes the field directly, so configRepository must not be private in TimeOutFragment.
    instance.configRepository = configRepository;
  }
}
