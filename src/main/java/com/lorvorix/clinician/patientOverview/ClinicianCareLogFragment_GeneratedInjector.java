package com.lorvorix.clinician.patientOverview;

/**
 * inject() casts the fragment component to this interface to set ClinicianCareLogFragment's fields.
 */
public interface ClinicianCareLogFragment_GeneratedInjector {
  void injectClinicianCareLogFragment(ClinicianCareLogFragment clinicianCareLogFragment);
}
