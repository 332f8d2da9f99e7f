/*
 * Declares the injection call that Hilt_QuestionnaireActivity's inject() makes on its component.
 */
package com.lorvorix.main.journey.questionnaire;

public interface QuestionnaireActivity_GeneratedInjector {
  void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity);
}
