package com.lorvorix.clinician.tags.fragment;

/**
 * inject() casts the fragment component to this interface to set ClinicianNoteFragment's fields.
 */
public interface ClinicianNoteFragment_GeneratedInjector {
  void injectClinicianNoteFragment(ClinicianNoteFragment clinicianNoteFragment);
}
