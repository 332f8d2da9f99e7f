package com.lorvorix.questionnaires.painQuestinnaire;

/**
 * inject() casts the fragment component to this interface to set PainScoreFragment's fields.
 */
public interface PainScoreFragment_GeneratedInjector {
  void injectPainScoreFragment(PainScoreFragment painScoreFragment);
}
