/*
 * Entry point that Hilt's generated component calls to inject a ClinicianActivePatientsFragment.
 */
package com.lorvorix.clinician.fragment;

public interface ClinicianActivePatientsFragment_GeneratedInjector {
  void injectClinicianActivePatientsFragment(ClinicianActivePatientsFragment clinicianActivePatientsFragment);
}
