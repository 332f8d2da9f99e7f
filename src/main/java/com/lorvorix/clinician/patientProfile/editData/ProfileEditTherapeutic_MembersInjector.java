/*
 * Injects a ClinicianRepository into a ProfileEditTherapeutic by pulling one from a Provider and
 * writing it straight into the fragment's field.
 */
package com.lorvorix.clinician.patientProfile.editData;

import com.lorvorix.data2.repository.ClinicianRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileEditTherapeutic_MembersInjector implements MembersInjector<ProfileEditTherapeutic> {
  private final Provider<ClinicianRepository> clinicianRepositoryProvider;

  public ProfileEditTherapeutic_MembersInjector(
      Provider<ClinicianRepository> clinicianRepositoryProvider) {
    this.clinicianRepositoryProvider = clinicianRepositoryProvider;
  }

  public static MembersInjector<ProfileEditTherapeutic> create(
      Provider<ClinicianRepository> clinicianRepositoryProvider) {
    return new ProfileEditTherapeutic_MembersInjector(clinicianRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileEditTherapeutic instance) {
    // The provider is asked on each call, so whether instances share a repository depends on how
    // it is bound.
    injectClinicianRepository(instance, clinicianRepositoryProvider.get());
  }

  /**
   * Public and static so the repository can be set without a provider, with any
   * ClinicianRepository passed in.
   */
  public static void injectClinicianRepository(ProfileEditTherapeutic instance,
      ClinicianRepository clinicianRepository) {
    // A direct field write, so clinicianRepository in ProfileEditTherapeutic cannot be private.
    instance.clinicianRepository = clinicianRepository;
  }
}
