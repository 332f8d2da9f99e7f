/*
 * Fills four dependency fields of a FeedbackQuestionnaireActivity: the cloudinary, config and
 * course repositories and an analytics service. The constructor and create store one provider per
 * dependency. injectMembers then fetches a value from each provider and passes it to the matching
 * static inject method, which assigns the field directly. The static methods can also be called
 * one at a time with values obtained elsewhere.
 */
package com.lorvorix.courses.feedbackQuestionare;

import com.lorvorix.data.repository.CourseRepository;
import com.lorvorix.data2.repository.CloudinaryRepository;
import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.services.AnalyticsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackQuestionnaireActivity_MembersInjector implements MembersInjector<FeedbackQuestionnaireActivity> {
  private final Provider<CloudinaryRepository> cloudinaryRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CourseRepository> repoProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Providers are only stored here; none of them is asked for a value until injectMembers runs.
   */
  public FeedbackQuestionnaireActivity_MembersInjector(
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CourseRepository> repoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.cloudinaryRepositoryProvider = cloudinaryRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.repoProvider = repoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<FeedbackQuestionnaireActivity> create(
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<CourseRepository> repoProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FeedbackQuestionnaireActivity_MembersInjector(cloudinaryRepositoryProvider, configRepositoryProvider, repoProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackQuestionnaireActivity instance) {
    // Fields are set in a fixed order: cloudinary, config, course, analytics. If a provider
    // throws, the fields after it stay unset while the earlier ones keep their new values.
    injectCloudinaryRepository(instance, cloudinaryRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectRepo(instance, repoProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Each static injector overwrites whatever value the field held before.
   */
  public static void injectAnalyticsService(FeedbackQuestionnaireActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectCloudinaryRepository(FeedbackQuestionnaireActivity instance,
      CloudinaryRepository cloudinaryRepository) {
    instance.cloudinaryRepository = cloudinaryRepository;
  }

  public static void injectConfigRepository(FeedbackQuestionnaireActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectRepo(FeedbackQuestionnaireActivity instance, CourseRepository repo) {
    instance.repo = repo;
  }
}
