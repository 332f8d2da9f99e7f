/*
 * Dagger factory that builds a FeedbackCourseViewModel with its no-argument constructor and then
 * sets its repo field from the provider. Each get call therefore yields a new instance holding a
 * CourseRepository fetched at that moment.
 */
package com.lorvorix.courses.feedbackQuestionare;

import com.lorvorix.data.repository.CourseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackCourseViewModel_Factory implements Factory<FeedbackCourseViewModel> {
  private final Provider<CourseRepository> repoProvider;

  public FeedbackCourseViewModel_Factory(Provider<CourseRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FeedbackCourseViewModel get() {
    // The repo is set only after newInstance returns, so it is not set by this factory while the
    // constructor runs.
    FeedbackCourseViewModel instance = newInstance();
    FeedbackCourseViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static FeedbackCourseViewModel_Factory create(
      Provider<CourseRepository> repoProvider) {
    return new FeedbackCourseViewModel_Factory(repoProvider);
  }

  public static FeedbackCourseViewModel newInstance() {
    return new FeedbackCourseViewModel();
  }
}
