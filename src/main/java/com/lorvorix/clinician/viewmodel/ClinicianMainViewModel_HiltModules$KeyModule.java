/*
 * Its only method, provide(), always returns true; no instance can be created.
 */
package com.lorvorix.clinician.viewmodel;

public final class ClinicianMainViewModel_HiltModules$KeyModule {
  private ClinicianMainViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
