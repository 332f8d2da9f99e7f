package com.lorvorix.clinician.patientOverview;

/**
 * inject() casts the fragment component to this interface to set ClinicianOverviewFragment's fields.
 */
public interface ClinicianOverviewFragment_GeneratedInjector {
  void injectClinicianOverviewFragment(ClinicianOverviewFragment clinicianOverviewFragment);
}
