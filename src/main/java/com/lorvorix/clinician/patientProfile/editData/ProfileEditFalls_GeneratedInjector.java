/*
 * Lets a Hilt component inject members into a ProfileEditFalls.
 */
package com.lorvorix.clinician.patientProfile.editData;

public interface ProfileEditFalls_GeneratedInjector {
  void injectProfileEditFalls(ProfileEditFalls profileEditFalls);
}
