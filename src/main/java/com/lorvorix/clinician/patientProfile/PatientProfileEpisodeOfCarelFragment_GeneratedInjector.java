/*
 * The base class casts its component to this type and calls it to inject a
 * PatientProfileEpisodeOfCarelFragment.
 */
package com.lorvorix.clinician.patientProfile;

public interface PatientProfileEpisodeOfCarelFragment_GeneratedInjector {
  void injectPatientProfileEpisodeOfCarelFragment(
      PatientProfileEpisodeOfCarelFragment patientProfileEpisodeOfCarelFragment);
}
