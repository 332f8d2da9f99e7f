/*
 * Lets the Hilt component inject a LEFSQuestionsActivity; Hilt_LEFSQuestionsActivity.inject calls
 * it.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire;

public interface LEFSQuestionsActivity_GeneratedInjector {
  void injectLEFSQuestionsActivity(LEFSQuestionsActivity lEFSQuestionsActivity);
}
