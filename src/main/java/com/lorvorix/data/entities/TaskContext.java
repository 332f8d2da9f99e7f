/*
 * String constants naming the three task contexts: exercise, free and test. The nested Companion
 * has a private constructor and no members.
 */
package com.lorvorix.data.entities;

public final class TaskContext {
    public static final Companion Companion = new Companion();
    public static final String EXERCISE = "exercise";
    public static final String FREE = "free";
    public static final String TEST = "test";

    public static final class Companion {
        private Companion() {
        }

    }
}
