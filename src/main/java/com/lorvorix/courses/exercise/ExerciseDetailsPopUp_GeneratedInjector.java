/*
 * Declares the injection entry point that Hilt_ExerciseDetailsPopUp.inject calls on its generated
 * component.
 */
package com.lorvorix.courses.exercise;

public interface ExerciseDetailsPopUp_GeneratedInjector {
    void injectExerciseDetailsPopUp(ExerciseDetailsPopUp exerciseDetailsPopUp);
}
