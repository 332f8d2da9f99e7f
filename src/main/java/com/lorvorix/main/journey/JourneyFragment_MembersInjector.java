/*
 * Sets JourneyFragment's profileRepository and cloudinaryRepository fields from two providers.
 * create() or the constructor stores the providers. Each injectMembers call asks every provider
 * for a value and assigns it through the static setters, which can also be called directly with
 * ready instances.
 */
package com.lorvorix.main.journey;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lorvorix.data2.repository.CloudinaryRepository;
import com.lorvorix.data2.repository.ProfileRepository;

public final class JourneyFragment_MembersInjector implements MembersInjector<JourneyFragment> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CloudinaryRepository> cloudinaryRepositoryProvider;

  public JourneyFragment_MembersInjector(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.cloudinaryRepositoryProvider = cloudinaryRepositoryProvider;
  }

  public static MembersInjector<JourneyFragment> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider) {
    return new JourneyFragment_MembersInjector(profileRepositoryProvider, cloudinaryRepositoryProvider);
  }

  @Override
  public void injectMembers(JourneyFragment instance) {
    // Profile is assigned before Cloudinary. get() is called on every injection, so a provider
    // that returns new objects gives each fragment its own.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectCloudinaryRepository(instance, cloudinaryRepositoryProvider.get());
  }

  public static void injectProfileRepository(JourneyFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectCloudinaryRepository(JourneyFragment instance,
      CloudinaryRepository cloudinaryRepository) {
    instance.cloudinaryRepository = cloudinaryRepository;
  }
}
