package com.lorvorix.recorderFlow;

/**
 * inject() casts the fragment component to this interface to set AddDeviceAdjusmentFragment's fields.
 */
public interface AddDeviceAdjusmentFragment_GeneratedInjector {
  void injectAddDeviceAdjusmentFragment(AddDeviceAdjusmentFragment addDeviceAdjusmentFragment);
}
