/*
 * Offers only a static provide() that always returns true; the private constructor keeps the class
 * from being instantiated.
 */
package com.lorvorix.main.menu.profileInfo;

public final class ProfileViewModel_HiltModules$KeyModule {
  private ProfileViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
