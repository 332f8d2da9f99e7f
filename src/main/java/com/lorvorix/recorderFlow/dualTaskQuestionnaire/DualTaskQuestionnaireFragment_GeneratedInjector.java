/*
 * Declares the single method a component calls to inject DualTaskQuestionnaireFragment's
 * dependencies.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire;

public interface DualTaskQuestionnaireFragment_GeneratedInjector {
  void injectDualTaskQuestionnaireFragment(
      DualTaskQuestionnaireFragment dualTaskQuestionnaireFragment);
}
