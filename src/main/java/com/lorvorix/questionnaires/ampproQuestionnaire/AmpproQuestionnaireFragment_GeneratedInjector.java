package com.lorvorix.questionnaires.ampproQuestionnaire;

/**
 * inject() casts the fragment component to this interface to set AmpproQuestionnaireFragment's fields.
 */
public interface AmpproQuestionnaireFragment_GeneratedInjector {
  void injectAmpproQuestionnaireFragment(AmpproQuestionnaireFragment ampproQuestionnaireFragment);
}
