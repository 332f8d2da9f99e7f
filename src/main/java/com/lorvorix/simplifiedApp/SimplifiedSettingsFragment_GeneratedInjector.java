/*
 * Contract the generated component implements to inject SimplifiedSettingsFragment fields.
 */
package com.lorvorix.simplifiedApp;

public interface SimplifiedSettingsFragment_GeneratedInjector {
    void injectSimplifiedSettingsFragment(SimplifiedSettingsFragment fragment);
}
