/*
 * Holds a static provide that always returns true; the class cannot be instantiated.
 */
package com.lorvorix.account;

public final class ClinicCodeViewModel_HiltModules$KeyModule {
    private ClinicCodeViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
