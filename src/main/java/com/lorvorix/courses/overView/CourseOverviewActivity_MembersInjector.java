/*
 * Sets the configRepository field of CourseOverviewActivity from a ConfigRepository provider,
 * either through injectMembers or through the static injectConfigRepository on its own.
 */
package com.lorvorix.courses.overView;

import dagger.MembersInjector;

import com.lorvorix.data2.repository.ConfigRepository;

import javax.inject.Provider;

public final class CourseOverviewActivity_MembersInjector implements MembersInjector<CourseOverviewActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CourseOverviewActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CourseOverviewActivity> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CourseOverviewActivity_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseOverviewActivity instance) {
    // The provider is asked on every call, so repeated injection may assign a different
    // ConfigRepository.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CourseOverviewActivity instance,
      ConfigRepository configRepository) {
    // This is a direct write, so the field cannot be private.
    instance.configRepository = configRepository;
  }
}
