/*
 * Declares the injection call that Hilt_QuestionsFragment's inject() makes on its component.
 */
package com.lorvorix.main.journey.questionnaire;

public interface QuestionsFragment_GeneratedInjector {
  void injectQuestionsFragment(QuestionsFragment questionsFragment);
}
