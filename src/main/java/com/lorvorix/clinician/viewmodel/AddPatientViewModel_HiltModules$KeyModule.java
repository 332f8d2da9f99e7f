/*
 * Its static provide() always returns true; the private constructor prevents instances.
 */
package com.lorvorix.clinician.viewmodel;

public final class AddPatientViewModel_HiltModules$KeyModule {
  private AddPatientViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
