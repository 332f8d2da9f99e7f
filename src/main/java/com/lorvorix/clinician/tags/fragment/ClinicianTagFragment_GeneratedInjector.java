package com.lorvorix.clinician.tags.fragment;

/**
 * inject() casts the fragment component to this interface to set ClinicianTagFragment's fields.
 */
public interface ClinicianTagFragment_GeneratedInjector {
  void injectClinicianTagFragment(ClinicianTagFragment clinicianTagFragment);
}
