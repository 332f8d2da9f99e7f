/*
 * The Hilt component implements this entry point to fill the settings fragment's fields.
 */
package com.lorvorix.clinician.patientProfile;

public interface PatientProfileSettingsFragment_GeneratedInjector {
  void injectPatientProfileSettingsFragment(PatientProfileSettingsFragment patientProfileSettingsFragment);
}
