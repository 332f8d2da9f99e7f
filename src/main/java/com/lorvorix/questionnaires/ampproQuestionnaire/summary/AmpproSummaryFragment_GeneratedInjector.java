package com.lorvorix.questionnaires.ampproQuestionnaire.summary;

/**
 * inject() casts the fragment component to this interface to set AmpproSummaryFragment's fields.
 */
public interface AmpproSummaryFragment_GeneratedInjector {
  void injectAmpproSummaryFragment(AmpproSummaryFragment ampproSummaryFragment);
}
