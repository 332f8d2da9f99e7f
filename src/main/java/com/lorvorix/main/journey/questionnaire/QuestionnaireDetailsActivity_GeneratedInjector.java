/*
 * Declares the injection call that Hilt_QuestionnaireDetailsActivity's inject() makes on its
 * component.
 */
package com.lorvorix.main.journey.questionnaire;

public interface QuestionnaireDetailsActivity_GeneratedInjector {
  void injectQuestionnaireDetailsActivity(
      QuestionnaireDetailsActivity questionnaireDetailsActivity);
}
