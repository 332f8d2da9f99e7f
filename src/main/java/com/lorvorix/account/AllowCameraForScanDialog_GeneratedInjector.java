/*
 * Declares the one method a component calls to inject AllowCameraForScanDialog.
 */
package com.lorvorix.account;

public interface AllowCameraForScanDialog_GeneratedInjector {
    void injectAllowCameraForScanDialog(AllowCameraForScanDialog allowCameraForScanDialog);
}
