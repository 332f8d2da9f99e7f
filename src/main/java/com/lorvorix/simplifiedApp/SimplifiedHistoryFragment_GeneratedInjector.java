/*
 * Contract the generated component implements to inject SimplifiedHistoryFragment fields.
 */
package com.lorvorix.simplifiedApp;

public interface SimplifiedHistoryFragment_GeneratedInjector {
    void injectSimplifiedHistoryFragment(SimplifiedHistoryFragment fragment);
}
