/*
 * Cast target for Hilt_ChooseExerciseFragment.inject, letting the component inject a
 * ChooseExerciseFragment's fields.
 */
package com.lorvorix.main.messureTab;

public interface ChooseExerciseFragment_GeneratedInjector {
  void injectChooseExerciseFragment(ChooseExerciseFragment chooseExerciseFragment);
}
