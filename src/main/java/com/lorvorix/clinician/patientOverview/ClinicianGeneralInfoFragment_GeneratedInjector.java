package com.lorvorix.clinician.patientOverview;

/**
 * inject() casts the fragment component to this interface to set ClinicianGeneralInfoFragment's fields.
 */
public interface ClinicianGeneralInfoFragment_GeneratedInjector {
  void injectClinicianGeneralInfoFragment(ClinicianGeneralInfoFragment clinicianGeneralInfoFragment);
}
