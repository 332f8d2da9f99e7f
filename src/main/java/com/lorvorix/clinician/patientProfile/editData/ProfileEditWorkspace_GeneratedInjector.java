package com.lorvorix.clinician.patientProfile.editData;

/**
 * Lets a Hilt component inject members into a ProfileEditWorkspace.
 */
public interface ProfileEditWorkspace_GeneratedInjector {
  void injectProfileEditWorkspace(ProfileEditWorkspace profileEditWorkspace);
}
