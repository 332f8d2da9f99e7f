package com.lorvorix.questionnaires.painQuestinnaire;

public final class PainQuestionnaireViewModel_HiltModules$KeyModule {
  private PainQuestionnaireViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
