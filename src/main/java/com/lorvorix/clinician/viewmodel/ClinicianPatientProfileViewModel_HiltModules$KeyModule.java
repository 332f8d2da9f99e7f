/*
 * Static provide() returns true on every call, and the private constructor prevents any instances.
 */
package com.lorvorix.clinician.viewmodel;

public final class ClinicianPatientProfileViewModel_HiltModules$KeyModule {
  private ClinicianPatientProfileViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
