/*
 * The Hilt component implements this hook to inject fields into the add-surgery fragment.
 */
package com.lorvorix.clinician.patientProfile.addData;

public interface AddSurgeryFragment_GeneratedInjector {
  void injectAddSurgeryFragment(AddSurgeryFragment addSurgeryFragment);
}
