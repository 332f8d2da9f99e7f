package com.lorvorix.clinician.tags.fragment;

/**
 * inject() casts the fragment component to this interface to set MedicalNewDeviceFragment's fields.
 */
public interface MedicalNewDeviceFragment_GeneratedInjector {
  void injectMedicalNewDeviceFragment(MedicalNewDeviceFragment medicalNewDeviceFragment);
}
