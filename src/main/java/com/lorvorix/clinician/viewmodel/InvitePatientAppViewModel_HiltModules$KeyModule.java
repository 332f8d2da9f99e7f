/*
 * Static provide() returns true on every call; the private constructor keeps the class from being
 * instantiated.
 */
package com.lorvorix.clinician.viewmodel;

public final class InvitePatientAppViewModel_HiltModules$KeyModule {
  private InvitePatientAppViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
