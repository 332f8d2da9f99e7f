package com.lorvorix.clinician.patientProfile.editData;

/**
 * Lets a Hilt component inject members into a ProfileEditMedical.
 */
public interface ProfileEditMedical_GeneratedInjector {
  void injectProfileEditMedical(ProfileEditMedical profileEditMedical);
}
