/*
 * Lets the component inject a SettingActivity's fields; Hilt_SettingActivity.inject casts to it.
 */
package com.lorvorix.main.menu.settings;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
