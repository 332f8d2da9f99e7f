/*
 * Offers a static provide method that always returns true, and the private constructor means the
 * class is never instantiated.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire;

public final class DualTaskQuestionnaireViewModel_HiltModules$KeyModule {
  private DualTaskQuestionnaireViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
