package com.lorvorix.clinician.tags;

public final class ClinicianTagsViewModel_HiltModules$KeyModule {
  private ClinicianTagsViewModel_HiltModules$KeyModule() {}

  /**
   * Always returns true. The private constructor allows only static use.
   */
  public static boolean provide() {
    return true;
  }
}
