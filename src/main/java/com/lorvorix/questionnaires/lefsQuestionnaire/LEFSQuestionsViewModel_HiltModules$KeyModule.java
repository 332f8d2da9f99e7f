/*
 * Holds one static provide method that always returns true. The private constructor prevents any
 * instance from being made.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire;

public final class LEFSQuestionsViewModel_HiltModules$KeyModule {
  private LEFSQuestionsViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
