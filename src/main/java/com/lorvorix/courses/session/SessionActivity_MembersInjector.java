/*
 * Fills SessionActivity's configRepository and repo fields from two providers. injectMembers asks
 * each provider and hands the value to a static setter, which writes the field directly.
 */
package com.lorvorix.courses.session;

import dagger.MembersInjector;

import com.lorvorix.data.repository.CourseRepository;
import com.lorvorix.data2.repository.ConfigRepository;

import javax.inject.Provider;

public final class SessionActivity_MembersInjector implements MembersInjector<SessionActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CourseRepository> repoProvider;

  public SessionActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CourseRepository> repoProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<SessionActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CourseRepository> repoProvider) {
    return new SessionActivity_MembersInjector(configRepositoryProvider, repoProvider);
  }

  @Override
  public void injectMembers(SessionActivity instance) {
    // configRepository is set before repo, each provider is asked once per call, and repeated
    // calls overwrite both fields.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  public static void injectConfigRepository(SessionActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * There is no null check, so a null repo is stored as it is; the field must also be visible
   * within this package.
   */
  public static void injectRepo(SessionActivity instance, CourseRepository repo) {
    instance.repo = repo;
  }
}
