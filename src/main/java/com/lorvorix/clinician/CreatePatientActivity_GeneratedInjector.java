package com.lorvorix.clinician;

/**
 * inject() casts the activity component to this interface to set CreatePatientActivity's fields.
 */
public interface CreatePatientActivity_GeneratedInjector {
  void injectCreatePatientActivity(CreatePatientActivity createPatientActivity);
}
