/*
 * Declares the one method a component uses to inject a BatteryOptimizeDialogFragment.
 */
package com.lorvorix.main.dialogs;

public interface BatteryOptimizeDialogFragment_GeneratedInjector {
  void injectBatteryOptimizeDialogFragment(BatteryOptimizeDialogFragment batteryOptimizeDialogFragment);
}
