/*
 * A holder class that cannot be instantiated; its static provide() returns true on every call.
 */
package com.lorvorix.main.journey.questionnaire;

public final class QuestionnaireViewModel_HiltModules$KeyModule {
  private QuestionnaireViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
