/*
 * Assigns the three dependencies of CourseOverviewActivityViewModel by writing its fields
 * directly. An instance holds providers, and injectMembers asks each one and passes the result to
 * a static setter. CourseOverviewActivityViewModel_Factory reuses those same static setters after
 * it constructs the view model.
 */
package com.lorvorix.courses.overView;

import dagger.MembersInjector;

import com.lorvorix.data.repository.ContentRepository;
import com.lorvorix.data.repository.CourseRepository;
import com.lorvorix.services.AnalyticsService;

import javax.inject.Provider;

public final class CourseOverviewActivityViewModel_MembersInjector implements MembersInjector<CourseOverviewActivityViewModel> {
  private final Provider<CourseRepository> repoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CourseOverviewActivityViewModel_MembersInjector(
      Provider<CourseRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.repoProvider = repoProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<CourseOverviewActivityViewModel> create(
      Provider<CourseRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseOverviewActivityViewModel_MembersInjector(repoProvider, contentRepoProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(CourseOverviewActivityViewModel instance) {
    // The providers are asked in the order repo, contentRepo, analyticsService, once per call, and
    // calling injectMembers again overwrites all three fields.
    injectRepo(instance, repoProvider.get());
    injectContentRepo(instance, contentRepoProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * These are plain field writes with no null checks, so the view model's fields must be visible
   * within this package and cannot be private.
   */
  public static void injectRepo(CourseOverviewActivityViewModel instance,
      CourseRepository repo) {
    instance.repo = repo;
  }

  public static void injectContentRepo(CourseOverviewActivityViewModel instance,
      ContentRepository contentRepo) {
    instance.contentRepo = contentRepo;
  }

  public static void injectAnalyticsService(CourseOverviewActivityViewModel instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
