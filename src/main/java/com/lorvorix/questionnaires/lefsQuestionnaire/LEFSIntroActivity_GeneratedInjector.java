/*
 * Lets the Hilt component inject a LEFSIntroActivity; Hilt_LEFSIntroActivity.inject calls it.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire;

public interface LEFSIntroActivity_GeneratedInjector {
  void injectLEFSIntroActivity(LEFSIntroActivity lEFSIntroActivity);
}
