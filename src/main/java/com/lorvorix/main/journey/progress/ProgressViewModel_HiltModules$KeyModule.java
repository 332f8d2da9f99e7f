/*
 * A holder class that cannot be instantiated, whose static provide() always returns true.
 */
package com.lorvorix.main.journey.progress;

public final class ProgressViewModel_HiltModules$KeyModule {
  private ProgressViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
