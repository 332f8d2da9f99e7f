/*
 * Entry point that Hilt's generated component calls to inject a ClinicianDeepDiveActivity.
 */
package com.lorvorix.clinician.fragment;

public interface ClinicianDeepDiveActivity_GeneratedInjector {
  void injectClinicianDeepDiveActivity(ClinicianDeepDiveActivity clinicianDeepDiveActivity);
}
