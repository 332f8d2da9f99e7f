/*
 * Its only method, provide(), always returns true; instances cannot be created.
 */
package com.lorvorix.clinician.viewmodel;

public final class SplashViewModel_HiltModules$KeyModule {
  private SplashViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
