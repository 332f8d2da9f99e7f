/*
 * Sets the profile, config and image-upload repository fields of a PersonalInfoActivity. The
 * constructor and create() only store the three providers. injectMembers pulls one value from
 * each, in a fixed order, and writes it through a public static setter. The setters can also be
 * used alone, for example to set a single field in a test.
 */
package com.lorvorix.main.menu.profileInfo;

import com.lorvorix.data2.repository.CloudinaryRepository;
import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.ProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the value stored in the activity's cloudinaryRepository field.
   */
  private final Provider<CloudinaryRepository> cloudinaryRepositoryProvider;

  public PersonalInfoActivity_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.cloudinaryRepositoryProvider = cloudinaryRepositoryProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider) {
    return new PersonalInfoActivity_MembersInjector(profileRepositoryProvider, configRepositoryProvider, cloudinaryRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // Profile, then config, then cloudinary; if a provider throws, the fields set before it stay
    // assigned and the later ones stay unset.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectCloudinaryRepository(instance, cloudinaryRepositoryProvider.get());
  }

  public static void injectProfileRepository(PersonalInfoActivity instance,
      ProfileRepository profileRepository) {
    // A direct assignment, so each target field in PersonalInfoActivity must be non-private and
    // visible to this package.
    instance.profileRepository = profileRepository;
  }

  public static void injectConfigRepository(PersonalInfoActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectCloudinaryRepository(PersonalInfoActivity instance,
      CloudinaryRepository cloudinaryRepository) {
    // Overwrites any value already in the field; nothing stops a second call from replacing it.
    instance.cloudinaryRepository = cloudinaryRepository;
  }
}
