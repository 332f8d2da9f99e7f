package com.lorvorix.clinician;

public final class ClinicianAppDataViewModel_HiltModules$KeyModule {
  private ClinicianAppDataViewModel_HiltModules$KeyModule() {}

  /**
   * Always returns true. The private constructor allows only static use.
   */
  public static boolean provide() {
    return true;
  }
}
