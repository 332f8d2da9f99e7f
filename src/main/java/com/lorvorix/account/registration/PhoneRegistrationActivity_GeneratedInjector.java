/*
 * Contract a Hilt component implements so Hilt_PhoneRegistrationActivity.inject can inject a
 * PhoneRegistrationActivity.
 */
package com.lorvorix.account.registration;

public interface PhoneRegistrationActivity_GeneratedInjector {
    void injectPhoneRegistrationActivity(PhoneRegistrationActivity phoneRegistrationActivity);
}
