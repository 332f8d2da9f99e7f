/*
 * Declares the single method a component calls to inject DualTaskLabelFragment's dependencies.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire;

public interface DualTaskLabelFragment_GeneratedInjector {
  void injectDualTaskLabelFragment(DualTaskLabelFragment dualTaskLabelFragment);
}
