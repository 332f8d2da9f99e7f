/*
 * Declares the injection entry point that Hilt_ExercisesActivity.inject calls on its generated
 * component.
 */
package com.lorvorix.courses.exercise;

public interface ExercisesActivity_GeneratedInjector {
    void injectExercisesActivity(ExercisesActivity exercisesActivity);
}
