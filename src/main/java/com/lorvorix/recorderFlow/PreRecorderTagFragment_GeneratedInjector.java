/*
 * Declares the single method a component calls to inject PreRecorderTagFragment's dependencies.
 */
package com.lorvorix.recorderFlow;

public interface PreRecorderTagFragment_GeneratedInjector {
  void injectPreRecorderTagFragment(PreRecorderTagFragment preRecorderTagFragment);
}
