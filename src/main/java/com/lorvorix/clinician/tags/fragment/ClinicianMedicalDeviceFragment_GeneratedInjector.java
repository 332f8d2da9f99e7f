package com.lorvorix.clinician.tags.fragment;

/**
 * inject() casts the fragment component to this interface to set ClinicianMedicalDeviceFragment's fields.
 */
public interface ClinicianMedicalDeviceFragment_GeneratedInjector {
  void injectClinicianMedicalDeviceFragment(ClinicianMedicalDeviceFragment clinicianMedicalDeviceFragment);
}
