/*
 * A Dagger members injector that sets the settings fragment's config repository field from a
 * provider. It does this either through injectMembers or through the static helper.
 */
package com.lorvorix.clinician.patientProfile;

import com.lorvorix.data2.repository.ConfigClinicianRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientProfileSettingsFragment_MembersInjector implements MembersInjector<PatientProfileSettingsFragment> {
  private final Provider<ConfigClinicianRepository> configRepositoryProvider;

  public PatientProfileSettingsFragment_MembersInjector(
      Provider<ConfigClinicianRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<PatientProfileSettingsFragment> create(
      Provider<ConfigClinicianRepository> configRepositoryProvider) {
    return new PatientProfileSettingsFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(PatientProfileSettingsFragment instance) {
    // The provider is called once per injection, so whether instances are shared is decided by the
    // provider's binding, not by this class.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  // This writes the field directly, which requires the field to be visible from this package.
  public static void injectConfigRepository(PatientProfileSettingsFragment instance,
      ConfigClinicianRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
