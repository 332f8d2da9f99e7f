/*
 * Non-instantiable holder whose static provide method returns true on every call.
 */
package com.lorvorix.summary.newSummary;

public final class SummaryViewModel_HiltModules$KeyModule {
  private SummaryViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
