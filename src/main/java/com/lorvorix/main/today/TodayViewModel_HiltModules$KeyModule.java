/*
 * Has one static method that always returns true, and cannot be instantiated from outside.
 */
package com.lorvorix.main.today;

public final class TodayViewModel_HiltModules$KeyModule {
    private TodayViewModel_HiltModules$KeyModule() {}

    public static boolean provide() {
        return true;
    }
}
