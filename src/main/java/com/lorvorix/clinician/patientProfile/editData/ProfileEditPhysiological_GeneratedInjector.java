package com.lorvorix.clinician.patientProfile.editData;

/**
 * Lets a Hilt component inject members into a ProfileEditPhysiological.
 */
public interface ProfileEditPhysiological_GeneratedInjector {
  void injectProfileEditPhysiological(ProfileEditPhysiological profileEditPhysiological);
}
