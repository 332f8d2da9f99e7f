/*
 * Holds one static provide method that always returns true. The private constructor means no
 * instance can be made.
 */
package com.lorvorix.questionnaires.fallConfidence;

public final class FallQuestionnaireViewModel_HiltModules$KeyModule {
  private FallQuestionnaireViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
