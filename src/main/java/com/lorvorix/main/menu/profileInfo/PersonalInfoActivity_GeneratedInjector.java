/*
 * Declares the one call that fills a PersonalInfoActivity's injected fields.
 */
package com.lorvorix.main.menu.profileInfo;

public interface PersonalInfoActivity_GeneratedInjector {
    void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);
}
