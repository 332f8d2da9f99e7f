package com.lorvorix.clinician.patientProfile.editData;

/**
 * Lets a Hilt component inject members into a ProfileEditClinician.
 */
public interface ProfileEditClinician_GeneratedInjector {
  void injectProfileEditClinician(ProfileEditClinician profileEditClinician);
}
