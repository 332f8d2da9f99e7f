/*
 * Declares the injection call that Hilt_ResultFragment's inject() makes on its component.
 */
package com.lorvorix.main.journey.questionnaire;

public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
