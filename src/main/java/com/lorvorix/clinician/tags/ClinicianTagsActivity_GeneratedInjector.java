package com.lorvorix.clinician.tags;

/**
 * inject() casts the activity component to this interface to set ClinicianTagsActivity's fields.
 */
public interface ClinicianTagsActivity_GeneratedInjector {
  void injectClinicianTagsActivity(ClinicianTagsActivity clinicianTagsActivity);
}
