/*
 * Entry point that Hilt's generated component calls to inject a ClinicialLearnMoreDialogFragment.
 */
package com.lorvorix.clinician.fragment;

public interface ClinicialLearnMoreDialogFragment_GeneratedInjector {
  void injectClinicialLearnMoreDialogFragment(ClinicialLearnMoreDialogFragment clinicialLearnMoreDialogFragment);
}
