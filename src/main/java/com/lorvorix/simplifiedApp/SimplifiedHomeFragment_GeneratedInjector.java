/*
 * Contract the generated component implements to inject SimplifiedHomeFragment fields.
 */
package com.lorvorix.simplifiedApp;

public interface SimplifiedHomeFragment_GeneratedInjector {
    void injectSimplifiedHomeFragment(SimplifiedHomeFragment fragment);
}
