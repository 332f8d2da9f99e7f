/*
 * Declares the single method a component calls to inject DualTaskQuestionnaireActivity's
 * dependencies.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire;

public interface DualTaskQuestionnaireActivity_GeneratedInjector {
  void injectDualTaskQuestionnaireActivity(DualTaskQuestionnaireActivity dualTaskQuestionnaireActivity);
}
