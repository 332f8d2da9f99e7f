/*
 * Holds a static provider that always returns true; the private constructor blocks instances.
 */
package com.lorvorix.account.registration;

public final class RegistrationViewModel_HiltModules$KeyModule {
    private RegistrationViewModel_HiltModules$KeyModule() {
    }

    public static boolean provide() {
        return true;
    }
}
