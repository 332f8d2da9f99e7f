package com.lorvorix.clinician.tags.fragment;

/**
 * inject() casts the fragment component to this interface to set ClinicianMedicalDeviceEditFragment's fields.
 */
public interface ClinicianMedicalDeviceEditFragment_GeneratedInjector {
  void injectClinicianMedicalDeviceEditFragment(ClinicianMedicalDeviceEditFragment clinicianMedicalDeviceEditFragment);
}
