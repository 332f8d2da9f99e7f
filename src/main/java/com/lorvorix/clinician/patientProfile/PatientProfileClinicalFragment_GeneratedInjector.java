/*
 * The method the base class calls, after casting its component to this type, to inject a
 * PatientProfileClinicalFragment.
 */
package com.lorvorix.clinician.patientProfile;

public interface PatientProfileClinicalFragment_GeneratedInjector {
  void injectPatientProfileClinicalFragment(
      PatientProfileClinicalFragment patientProfileClinicalFragment);
}
