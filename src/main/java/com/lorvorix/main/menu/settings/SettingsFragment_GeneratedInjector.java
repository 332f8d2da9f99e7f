/*
 * Cast target that Hilt_SettingsFragment.inject uses to inject a SettingsFragment's fields.
 */
package com.lorvorix.main.menu.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
