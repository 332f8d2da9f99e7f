/*
 * Fills the cloudinaryRepository field of a FeedbackMoreInfoPopUp. injectMembers pulls a fresh
 * value from the stored provider on each call and hands it to the static
 * injectCloudinaryRepository, which can also be called on its own with a repository obtained
 * elsewhere.
 */
package com.lorvorix.courses.feedbackQuestionare;

import com.lorvorix.data2.repository.CloudinaryRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackMoreInfoPopUp_MembersInjector implements MembersInjector<FeedbackMoreInfoPopUp> {
  private final Provider<CloudinaryRepository> cloudinaryRepositoryProvider;

  public FeedbackMoreInfoPopUp_MembersInjector(
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider) {
    this.cloudinaryRepositoryProvider = cloudinaryRepositoryProvider;
  }

  public static MembersInjector<FeedbackMoreInfoPopUp> create(
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider) {
    return new FeedbackMoreInfoPopUp_MembersInjector(cloudinaryRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackMoreInfoPopUp instance) {
    injectCloudinaryRepository(instance, cloudinaryRepositoryProvider.get());
  }

  public static void injectCloudinaryRepository(FeedbackMoreInfoPopUp instance,
      CloudinaryRepository cloudinaryRepository) {
    // Assigns even when the field is already set, so repeated injection replaces the earlier
    // repository.
    instance.cloudinaryRepository = cloudinaryRepository;
  }
}
