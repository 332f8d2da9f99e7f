/*
 * Lets the Hilt component inject a FallQuestionnaireActivity;
 * Hilt_FallQuestionnaireActivity.inject calls it.
 */
package com.lorvorix.questionnaires.fallConfidence;

public interface FallQuestionnaireActivity_GeneratedInjector {
  void injectFallQuestionnaireActivity(FallQuestionnaireActivity fallQuestionnaireActivity);
}
