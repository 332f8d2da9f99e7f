package com.lorvorix.clinician.patientProfile.editData;

/**
 * Lets a Hilt component inject members into a ProfileEditGeneralProfile.
 */
public interface ProfileEditGeneralProfile_GeneratedInjector {
  void injectProfileEditGeneralProfile(ProfileEditGeneralProfile profileEditGeneralProfile);
}
