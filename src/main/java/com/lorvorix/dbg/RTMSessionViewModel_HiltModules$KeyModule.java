/*
 * Holds a single static provide() method that always returns true; the private constructor
 * prevents instances.
 */
package com.lorvorix.dbg;

public final class RTMSessionViewModel_HiltModules$KeyModule {
  private RTMSessionViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
