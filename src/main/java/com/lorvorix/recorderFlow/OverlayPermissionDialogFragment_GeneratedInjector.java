package com.lorvorix.recorderFlow;

/**
 * The Hilt component implements this; calling it fills the fragment's injected fields.
 */
public interface OverlayPermissionDialogFragment_GeneratedInjector {
  void injectOverlayPermissionDialogFragment(OverlayPermissionDialogFragment overlayPermissionDialogFragment);
}
