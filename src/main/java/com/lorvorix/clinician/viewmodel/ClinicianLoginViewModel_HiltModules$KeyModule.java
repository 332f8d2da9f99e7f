/*
 * Static provide() returns true on every call; the private constructor blocks instances.
 */
package com.lorvorix.clinician.viewmodel;

public final class ClinicianLoginViewModel_HiltModules$KeyModule {
  private ClinicianLoginViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
