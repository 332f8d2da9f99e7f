/*
 * Declares the single method a component calls to inject TapToStartTutorialFragment's
 * dependencies.
 */
package com.lorvorix.recorderFlow;

public interface TapToStartTutorialFragment_GeneratedInjector {
  void injectTapToStartTutorialFragment(TapToStartTutorialFragment tapToStartTutorialFragment);
}
