/*
 * Contract the generated component implements to inject SimplifiedActivity fields.
 */
package com.lorvorix.simplifiedApp;

public interface SimplifiedActivity_GeneratedInjector {
    void injectSimplifiedActivity(SimplifiedActivity activity);
}
