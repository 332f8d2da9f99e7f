/*
 * Holds only a private constructor and a static provide() that always returns true, so no instance
 * can be made.
 */
package com.lorvorix.upload;

public final class UploadViewModel_HiltModules$KeyModule {
  private UploadViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
