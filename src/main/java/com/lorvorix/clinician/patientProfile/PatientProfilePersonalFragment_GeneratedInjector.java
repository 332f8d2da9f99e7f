/*
 * The base class casts its component to this type to inject a PatientProfilePersonalFragment.
 */
package com.lorvorix.clinician.patientProfile;

public interface PatientProfilePersonalFragment_GeneratedInjector {
  void injectPatientProfilePersonalFragment(
      PatientProfilePersonalFragment patientProfilePersonalFragment);
}
