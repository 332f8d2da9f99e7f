package com.lorvorix.clinician;

/**
 * inject() casts the activity component to this interface to set ClinicianMainActivity's fields.
 */
public interface ClinicianMainActivity_GeneratedInjector {
  void injectClinicianMainActivity(ClinicianMainActivity clinicianMainActivity);
}
