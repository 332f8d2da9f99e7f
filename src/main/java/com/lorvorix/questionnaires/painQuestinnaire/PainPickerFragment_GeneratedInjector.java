package com.lorvorix.questionnaires.painQuestinnaire;

/**
 * inject() casts the fragment component to this interface to set PainPickerFragment's fields.
 */
public interface PainPickerFragment_GeneratedInjector {
  void injectPainPickerFragment(PainPickerFragment painPickerFragment);
}
