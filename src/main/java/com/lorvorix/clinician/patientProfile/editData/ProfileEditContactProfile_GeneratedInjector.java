package com.lorvorix.clinician.patientProfile.editData;

/**
 * Lets a Hilt component inject members into a ProfileEditContactProfile.
 */
public interface ProfileEditContactProfile_GeneratedInjector {
  void injectProfileEditContactProfile(ProfileEditContactProfile profileEditContactProfile);
}
