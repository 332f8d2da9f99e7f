/*
 * Builds CourseOverviewActivityViewModel instances for Dagger. get() makes a bare view model with
 * the no-argument constructor, then fills its repo, contentRepo and analyticsService fields from
 * three providers through the static setters of CourseOverviewActivityViewModel_MembersInjector.
 * The providers are kept from construction and asked again on every get(), so each call returns a
 * new view model.
 */
package com.lorvorix.courses.overView;

import com.lorvorix.data.repository.ContentRepository;
import com.lorvorix.data.repository.CourseRepository;
import com.lorvorix.services.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseOverviewActivityViewModel_Factory implements Factory<CourseOverviewActivityViewModel> {
  private final Provider<CourseRepository> repoProvider;

  private final Provider<ContentRepository> contentRepoProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CourseOverviewActivityViewModel_Factory(
      Provider<CourseRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.repoProvider = repoProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CourseOverviewActivityViewModel get() {
    // The fields are set only after construction, so they are not yet assigned while the view
    // model's constructor runs.
    CourseOverviewActivityViewModel instance = newInstance();
    CourseOverviewActivityViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    CourseOverviewActivityViewModel_MembersInjector.injectContentRepo(instance, contentRepoProvider.get());
    CourseOverviewActivityViewModel_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    return instance;
  }

  public static CourseOverviewActivityViewModel_Factory create(
      Provider<CourseRepository> repoProvider,
      Provider<ContentRepository> contentRepoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CourseOverviewActivityViewModel_Factory(repoProvider, contentRepoProvider, analyticsServiceProvider);
  }

  /**
   * Returns a view model with no dependencies set; a caller that uses it directly must assign the
   * fields itself.
   */
  public static CourseOverviewActivityViewModel newInstance() {
    return new CourseOverviewActivityViewModel();
  }
}
