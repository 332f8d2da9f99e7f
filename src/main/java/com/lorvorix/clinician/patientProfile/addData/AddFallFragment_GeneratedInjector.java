/*
 * The Hilt component implements this hook to inject fields into the add-fall fragment.
 */
package com.lorvorix.clinician.patientProfile.addData;

public interface AddFallFragment_GeneratedInjector {
  void injectAddFallFragment(AddFallFragment addFallFragment);
}
