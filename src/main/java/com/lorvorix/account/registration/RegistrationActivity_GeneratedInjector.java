/*
 * Contract a Hilt component implements; Hilt_RegistrationActivity.inject casts its component to it
 * to inject a RegistrationActivity.
 */
package com.lorvorix.account.registration;

public interface RegistrationActivity_GeneratedInjector {
    void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
