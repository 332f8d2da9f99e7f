package com.lorvorix.clinician.patientOverview;

/**
 * inject() casts the fragment component to this interface to set ClinicianDetailsFragment's fields.
 */
public interface ClinicianDetailsFragment_GeneratedInjector {
  void injectClinicianDetailsFragment(ClinicianDetailsFragment clinicianDetailsFragment);
}
