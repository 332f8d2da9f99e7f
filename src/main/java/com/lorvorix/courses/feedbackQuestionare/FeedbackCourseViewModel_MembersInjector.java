/*
 * Sets the repo field of an existing FeedbackCourseViewModel in one of two ways. injectMembers
 * fetches a CourseRepository from the stored provider on each call. The static injectRepo, which
 * the view-model factory calls directly, takes a repository that was already obtained.
 */
package com.lorvorix.courses.feedbackQuestionare;

import com.lorvorix.data.repository.CourseRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackCourseViewModel_MembersInjector implements MembersInjector<FeedbackCourseViewModel> {
  private final Provider<CourseRepository> repoProvider;

  public FeedbackCourseViewModel_MembersInjector(
      Provider<CourseRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<FeedbackCourseViewModel> create(
      Provider<CourseRepository> repoProvider) {
    return new FeedbackCourseViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(FeedbackCourseViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(FeedbackCourseViewModel instance, CourseRepository repo) {
    // Overwrites any earlier value, so repeated injection replaces the repository.
    instance.repo = repo;
  }
}
