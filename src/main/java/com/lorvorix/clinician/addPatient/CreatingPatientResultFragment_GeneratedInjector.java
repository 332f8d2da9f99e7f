/*
 * Hilt component contract that injects a CreatingPatientResultFragment's dependencies.
 */
package com.lorvorix.clinician.addPatient;

public interface CreatingPatientResultFragment_GeneratedInjector {
  void injectCreatingPatientResultFragment(CreatingPatientResultFragment creatingPatientResultFragment);
}
