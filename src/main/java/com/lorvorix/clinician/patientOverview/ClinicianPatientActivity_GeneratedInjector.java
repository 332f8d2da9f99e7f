package com.lorvorix.clinician.patientOverview;

/**
 * inject() casts the activity component to this interface to set ClinicianPatientActivity's fields.
 */
public interface ClinicianPatientActivity_GeneratedInjector {
  void injectClinicianPatientActivity(ClinicianPatientActivity clinicianPatientActivity);
}
