/*
 * Offers only a static provide() that always returns true, and cannot be instantiated.
 */
package com.lorvorix.main.journey;

public final class JourneyViewModel_HiltModules$KeyModule {
  private JourneyViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
