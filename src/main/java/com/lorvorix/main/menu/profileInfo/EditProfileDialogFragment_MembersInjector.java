/*
 * Sets the single profile-repository field of an EditProfileDialogFragment. create() and the
 * constructor only store the provider. injectMembers reads it once per call and assigns the result
 * through the public static setter.
 */
package com.lorvorix.main.menu.profileInfo;

import com.lorvorix.data2.repository.ProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditProfileDialogFragment_MembersInjector implements MembersInjector<EditProfileDialogFragment> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public EditProfileDialogFragment_MembersInjector(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<EditProfileDialogFragment> create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new EditProfileDialogFragment_MembersInjector(profileRepositoryProvider);
  }

  @Override
  public void injectMembers(EditProfileDialogFragment instance) {
    // A new get() on every call, so whether fragments share one repository is decided by the
    // provider's scope.
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  public static void injectProfileRepository(EditProfileDialogFragment instance,
      ProfileRepository profileRepository) {
    // Needs the fragment's profileRepository field to be non-private and visible to this package.
    instance.profileRepository = profileRepository;
  }
}
