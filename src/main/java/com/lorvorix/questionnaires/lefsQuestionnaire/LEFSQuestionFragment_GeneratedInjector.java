/*
 * Lets the Hilt component inject a LEFSQuestionFragment; Hilt_LEFSQuestionFragment.inject calls
 * it.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire;

public interface LEFSQuestionFragment_GeneratedInjector {
  void injectLEFSQuestionFragment(LEFSQuestionFragment lEFSQuestionFragment);
}
