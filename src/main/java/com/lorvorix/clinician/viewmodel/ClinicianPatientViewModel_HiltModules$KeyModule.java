/*
 * Its static provide() always returns true; the private constructor means no instance can exist.
 */
package com.lorvorix.clinician.viewmodel;

public final class ClinicianPatientViewModel_HiltModules$KeyModule {
  private ClinicianPatientViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
