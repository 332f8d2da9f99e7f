/*
 * Holds one static method returning true; the private constructor blocks instances.
 */
package com.lorvorix.main;

public final class MainViewModel_HiltModules$KeyModule {

  private MainViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
