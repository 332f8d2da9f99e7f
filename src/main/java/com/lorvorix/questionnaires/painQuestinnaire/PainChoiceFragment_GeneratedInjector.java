package com.lorvorix.questionnaires.painQuestinnaire;

/**
 * inject() casts the fragment component to this interface to set PainChoiceFragment's fields.
 */
public interface PainChoiceFragment_GeneratedInjector {
  void injectPainChoiceFragment(PainChoiceFragment painChoiceFragment);
}
