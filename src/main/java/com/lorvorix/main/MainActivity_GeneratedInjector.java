/*
 * Declares the single call Hilt_MainActivity.inject uses to fill a MainActivity's fields.
 */
package com.lorvorix.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
