/*
 * Exposes a static provide method that always returns true, and the private constructor blocks
 * instances.
 */
package com.lorvorix.recorderFlow;

public final class RecordingViewModel_HiltModules$KeyModule {
  private RecordingViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
