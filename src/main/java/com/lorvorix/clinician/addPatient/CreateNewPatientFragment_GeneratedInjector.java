/*
 * Hilt component contract that injects a CreateNewPatientFragment's dependencies.
 */
package com.lorvorix.clinician.addPatient;

public interface CreateNewPatientFragment_GeneratedInjector {
  void injectCreateNewPatientFragment(CreateNewPatientFragment createNewPatientFragment);
}
