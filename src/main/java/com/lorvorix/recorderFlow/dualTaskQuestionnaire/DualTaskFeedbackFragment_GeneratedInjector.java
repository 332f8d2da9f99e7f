/*
 * Declares the single method a component calls to inject DualTaskFeedbackFragment's dependencies.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire;

public interface DualTaskFeedbackFragment_GeneratedInjector {
  void injectDualTaskFeedbackFragment(DualTaskFeedbackFragment dualTaskFeedbackFragment);
}
