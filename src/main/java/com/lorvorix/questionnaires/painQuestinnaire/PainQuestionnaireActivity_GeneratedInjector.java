package com.lorvorix.questionnaires.painQuestinnaire;

/**
 * inject() casts the activity component to this interface to set PainQuestionnaireActivity's fields.
 */
public interface PainQuestionnaireActivity_GeneratedInjector {
  void injectPainQuestionnaireActivity(PainQuestionnaireActivity painQuestionnaireActivity);
}
