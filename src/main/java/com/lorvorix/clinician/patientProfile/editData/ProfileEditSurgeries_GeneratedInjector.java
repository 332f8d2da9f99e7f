package com.lorvorix.clinician.patientProfile.editData;

/**
 * Lets a Hilt component inject members into a ProfileEditSurgeries.
 */
public interface ProfileEditSurgeries_GeneratedInjector {
  void injectProfileEditSurgeries(ProfileEditSurgeries profileEditSurgeries);
}
