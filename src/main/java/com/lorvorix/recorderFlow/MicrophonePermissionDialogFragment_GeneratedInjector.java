package com.lorvorix.recorderFlow;

/**
 * inject() casts the fragment component to this interface to set MicrophonePermissionDialogFragment's fields.
 */
public interface MicrophonePermissionDialogFragment_GeneratedInjector {
  void injectMicrophonePermissionDialogFragment(MicrophonePermissionDialogFragment microphonePermissionDialogFragment);
}
