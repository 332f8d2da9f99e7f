/*
 * Cannot be instantiated; its one static method always returns true.
 */
package com.lorvorix.simplifiedApp;

public final class SimplifiedViewModel_HiltModules$KeyModule {
    private SimplifiedViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
