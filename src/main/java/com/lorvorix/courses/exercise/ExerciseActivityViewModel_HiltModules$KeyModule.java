/*
 * Holds a static provide method that always returns true; the private constructor blocks
 * instances.
 */
package com.lorvorix.courses.exercise;

public final class ExerciseActivityViewModel_HiltModules$KeyModule {
    private ExerciseActivityViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
