package com.lorvorix.clinician.patientProfile.editData;

/**
 * Lets a Hilt component inject members into a ProfileEditTherapeutic.
 */
public interface ProfileEditTherapeutic_GeneratedInjector {
  void injectProfileEditTherapeutic(ProfileEditTherapeutic profileEditTherapeutic);
}
