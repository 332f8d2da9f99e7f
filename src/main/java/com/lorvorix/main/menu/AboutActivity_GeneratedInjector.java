/*
 * Declares the one call that fills an AboutActivity's injected fields.
 */
package com.lorvorix.main.menu;

public interface AboutActivity_GeneratedInjector {
    void injectAboutActivity(com.lorvorix.main.menu.AboutActivity aboutActivity);
}
