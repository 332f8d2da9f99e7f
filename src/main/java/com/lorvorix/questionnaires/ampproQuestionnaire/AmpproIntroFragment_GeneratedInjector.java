package com.lorvorix.questionnaires.ampproQuestionnaire;

/**
 * inject() casts the fragment component to this interface to set AmpproIntroFragment's fields.
 */
public interface AmpproIntroFragment_GeneratedInjector {
  void injectAmpproIntroFragment(AmpproIntroFragment ampproIntroFragment);
}
