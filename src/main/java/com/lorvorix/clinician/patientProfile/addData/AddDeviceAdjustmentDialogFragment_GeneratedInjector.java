/*
 * The Hilt component implements this hook to inject fields into the add-device-adjustment dialog
 * fragment.
 */
package com.lorvorix.clinician.patientProfile.addData;

public interface AddDeviceAdjustmentDialogFragment_GeneratedInjector {
  void injectAddDeviceAdjustmentDialogFragment(AddDeviceAdjustmentDialogFragment addDeviceAdjustmentDialogFragment);
}
