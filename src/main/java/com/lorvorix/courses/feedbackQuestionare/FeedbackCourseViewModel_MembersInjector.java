package com.lorvorix.courses.feedbackQuestionare;

import com.lorvorix.data.repository.CourseRepository;

/**
 * Sets the repo field on an existing FeedbackCourseViewModel. This is the same assignment the
 * factory performs after construction.
 */
public final class FeedbackCourseViewModel_MembersInjector implements K5.b_2<FeedbackCourseViewModel> {
  private final s6.a_2<CourseRepository> repoProvider;

  public FeedbackCourseViewModel_MembersInjector(
      s6.a_2<CourseRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static K5.b_2<FeedbackCourseViewModel> create(
      s6.a_2<CourseRepository> repoProvider) {
    return new FeedbackCourseViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(FeedbackCourseViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the field directly with no null check, and replaces any repo already set.
   */
  public static void injectRepo(FeedbackCourseViewModel instance, CourseRepository repo) {
    instance.repo = repo;
  }
}
